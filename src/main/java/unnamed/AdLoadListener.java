package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;
import com.google.android.gms.ads.AdListener;

/**
 * The banner of the watch screen shows once an ad has loaded.
 */
public final class AdLoadListener extends AdListener {
    public final LiveBroadcastActivity activity;

    public AdLoadListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.googleBannerView.setVisibility(View.VISIBLE);
    }
}
