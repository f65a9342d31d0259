package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elvovel.livestory.R;
import com.elvovel.livestory.addCoin.AddCoinActivity;

/**
 * "Buy coins" on the empty-wallet sheet: opens the coin store from the fragment that showed it.
 */
public final class EmptyWalletCallback implements EmptyWalletDialog.BuyCallback {
    public final Fragment fragment;

    public EmptyWalletCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBuyClick() {
        // requireActivity() throws if the fragment is no longer attached when the button is
        // tapped.
        fragment.startActivity(new Intent(fragment.requireActivity(), AddCoinActivity.class));
        // Called right after startActivity so the slide applies to the store opening.
        fragment.requireActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
