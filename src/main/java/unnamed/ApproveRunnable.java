package unnamed;

import com.elvovel.livestory.R;
import com.elvovel.livestory.home.LiveBroadcasts.GridViewPart.LiveBroadcastsFrg;

/**
 * The request to broadcast was sent: the wait ends and the user is told it awaits approval.
 */
public final class ApproveRunnable implements Runnable {
    public final LiveBroadcastsFrg fragment;

    public ApproveRunnable(LiveBroadcastsFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.presenterView.startBroadcastDialog.dismiss();
        fragment.showSnackbar(R.string.broadcast_request_sent);
    }
}
