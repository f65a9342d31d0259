package unnamed;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * From the "coins running out" notice to the coin store.
 */
public final class NoticeListener implements NoticeDialog.Callback {
    public final LiveBroadcastActivity activity;

    public NoticeListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBuyCoins() {
        // Runs from the notice's Buy button, after the dialog has closed itself.
        activity.openAddCoin();
    }
}
