package unnamed;

import com.elvovel.livestory.userProfile.UserProfilePage;

/**
 * Confirms using a free direct-message right to chat with the user whose profile is open; "don't
 * show again" keeps the dialog from asking next time.
 */
public final class CoinDialogListener implements SpendCoinsDialog.ResultCallback {
    public final UserProfilePage page;

    public CoinDialogListener(UserProfilePage page) {
        this.page = page;
    }

    @Override
    public void onResult(boolean dontShowAgain, String coins) {
        // Only a ticked box stores the preference; an unticked box leaves any earlier choice as it
        // was.
        if (dontShowAgain) {
            page.preferenceDataSource.setShowFreeChatCoinDialog(true);
        }
        page.userProfilePresenter.onPause();
    }
}
