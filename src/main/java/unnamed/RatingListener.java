package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * Rating accepted: the app's page in the store opens.
 */
public final class RatingListener implements RatingDialog.Callback {
    public final LiveBroadcastActivity activity;

    public RatingListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRate() {
        // The store page is chosen by this app's package name.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
