package unnamed;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * Leaving confirmed: the watch screen closes and hands back the watched time.
 */
public final class ExitDialogListener implements ExitDialog.Callback {
    public final LiveBroadcastActivity activity;

    public ExitDialogListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit(int closeType) {
        // closeType is ignored here: every confirmed exit finishes the same way, with false.
        activity.finishWithReason(false);
    }
}
