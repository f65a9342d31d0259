package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * The alert icon shows the terms the broadcasts are held to.
 */
public final class AlertClickListener implements View.OnClickListener {
    public final LiveBroadcastActivity activity;

    public AlertClickListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showTerms();
    }
}
