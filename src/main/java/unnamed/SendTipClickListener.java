/*
 * Opens the tip input for one broadcaster in one of two modes, chosen by the constructor used.
 * From the gift box it closes the box and clicks the screen's own tip button. Otherwise it sets up
 * the screen's shared input dialog for this user and shows it.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * Opens the tip dialog for the broadcaster on screen: from the watch screen's tip button, or from
 * the gift box's tip button (which closes the box first).
 */
public final class SendTipClickListener implements View.OnClickListener {
    public final LiveBroadcastActivity activity;
    public final BroadcastUser user;
    public final ExtraDialog giftBox;

    public SendTipClickListener(LiveBroadcastActivity activity, BroadcastUser user) {
        this.activity = activity;
        this.user = user;
        this.giftBox = null;
    }

    public SendTipClickListener(ExtraDialog giftBox) {
        this.activity = null;
        this.user = null;
        this.giftBox = giftBox;
    }

    @Override
    public void onClick(View view) {
        if (giftBox != null) {
            // Taken before dismissing, because requireActivity throws when the box is no longer
            // attached to a screen.
            LiveBroadcastActivity screen = (LiveBroadcastActivity) giftBox.requireActivity();
            giftBox.dismiss();
            screen.sendTipBtn.performClick();
            return;
        }
        InputDialog inputDialog = activity.inputDialog;
        inputDialog.userName = user.getUserName();
        // The callback is built anew on each tap, so it carries the screen's position at the time
        // of the tap.
        inputDialog.setCallbackListener(new LiveBroadcastActivity.TipCallbackImpl(activity, user.getBroadcastId(), user.getUserId(), activity.currentPosition));
        inputDialog.setOnDismissListener(new InputDismissListener(activity));
        activity.inputShowing = true;
        inputDialog.show();
    }
}
