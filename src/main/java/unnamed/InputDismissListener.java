package unnamed;

import android.content.DialogInterface;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * The tip dialog is gone: the keyboard may move the message row again.
 */
public final class InputDismissListener implements DialogInterface.OnDismissListener {
    public final LiveBroadcastActivity activity;

    public InputDismissListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared on every dismissal, however the tip dialog closes: back press, tap outside or
        // button.
        activity.inputShowing = false;
    }
}
