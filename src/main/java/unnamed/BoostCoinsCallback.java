package unnamed;

import com.elvovel.livestory.home.HomeActivity;

/**
 * Confirm on the boost sheet: remembers "don't show again" and boosts the profile for coins.
 */
public final class BoostCoinsCallback implements SpendCoinsDialog.ResultCallback {
    public final HomeActivity activity;

    public BoostCoinsCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean dontShowAgain, String coins) {
        // The preference is stored whether the box is checked or not, so leaving it unchecked
        // clears an earlier choice.
        activity.preferences.setShowDateCoinDialog(dontShowAgain);
        activity.presenter.boostProfile();
    }
}
