package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * The coin balance of the watch screen opens the coin store.
 */
public final class GoldClickListener implements View.OnClickListener {
    public final LiveBroadcastActivity activity;

    public GoldClickListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every tap opens the store; the current balance is not checked.
        activity.openAddCoin();
    }
}
