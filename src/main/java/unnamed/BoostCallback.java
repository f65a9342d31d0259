package unnamed;

import com.elvovel.livestory.home.Discover.DiscoveryFrag;

/**
 * Confirm on the free-boost sheet: boosts the profile on a boost right.
 */
public final class BoostCallback implements SpendCoinsDialog.ResultCallback {
    public final DiscoveryFrag fragment;

    public BoostCallback(DiscoveryFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean dontShowAgain, String coins) {
        // Both arguments are ignored, because this boost needs neither a coin count nor the dialog
        // preference.
        fragment.presenter.onBoostClicked();
    }
}
