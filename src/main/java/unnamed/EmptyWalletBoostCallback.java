package unnamed;

import android.content.Intent;

import com.elvovel.livestory.R;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.home.Discover.DiscoveryFrag;

/**
 * "Buy coins" on the sheet shown when a boost costs more than the wallet holds: opens the coin
 * store.
 */
public final class EmptyWalletBoostCallback implements EmptyWalletDialog.BuyCallback {
    public final DiscoveryFrag fragment;

    public EmptyWalletBoostCallback(DiscoveryFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBuyClick() {
        // fragment.activity has to be set by the time the sheet is tapped.
        fragment.startActivity(new Intent(fragment.activity, AddCoinActivity.class));
        // The transition is set right after startActivity so it applies to that start.
        fragment.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
