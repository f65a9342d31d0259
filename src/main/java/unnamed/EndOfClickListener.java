package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * A tap on the "broadcast ended" cover goes back to the broadcasts.
 */
public final class EndOfClickListener implements View.OnClickListener {
    public final LiveBroadcastActivity activity;

    public EndOfClickListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every tap leaves the screen the same way; the flag does not depend on the tap.
        activity.finishWithReason(false);
    }
}
