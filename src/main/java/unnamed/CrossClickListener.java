package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * The close icon asks before leaving the broadcast, like the back key.
 */
public final class CrossClickListener implements View.OnClickListener {
    public final LiveBroadcastActivity activity;

    public CrossClickListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Leaving waits for the dialog's answer. The click itself never finishes the activity.
        activity.showExitDialog();
    }
}
