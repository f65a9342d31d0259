package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * Opens the gift box for the broadcaster on screen; the box sends the chosen gift to this
 * broadcaster (see GiftAdapter).
 */
public final class GiftClickListener implements View.OnClickListener, ExtraDialog.GiftBoxCallback {
    public final LiveBroadcastActivity activity;
    public final BroadcastUser user;

    public GiftClickListener(LiveBroadcastActivity activity, BroadcastUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        // Showing a dialog fragment that is already added throws, so a second tap while the box is
        // up is ignored.
        if (activity.extraDialog.isAdded()) return;
        // Set before each show so the box sends to this row's broadcaster, not to the last one
        // opened.
        activity.extraDialog.setCallbackListener(this);
        activity.extraDialog.show(activity.getSupportFragmentManager(), "Dialog");
    }
}
