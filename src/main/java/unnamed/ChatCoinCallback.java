package unnamed;

import com.elvovel.livestory.home.Discover.DiscoveryFrag;
import com.elvovel.livestory.userProfile.UserProfilePage;

/**
 * Confirms spending coins on a message to a user who is not a match, from a Discover card or from
 * an open profile; "don't show again" keeps the dialog from asking next time.
 */
public final class ChatCoinCallback implements SpendCoinsDialog.ResultCallback {
    /**
     * Exactly one of fragment and page is set, depending on the constructor used.
     */
    public final DiscoveryFrag fragment;
    public final UserProfilePage page;

    public ChatCoinCallback(DiscoveryFrag fragment) {
        this.fragment = fragment;
        this.page = null;
    }

    public ChatCoinCallback(UserProfilePage page) {
        this.fragment = null;
        this.page = page;
    }

    @Override
    public void onResult(boolean dontShowAgain, String coins) {
        // The callback acts on the screen it was built for.
        if (fragment != null) {
            // The preference is only ever set when the box is checked; an unchecked box leaves an
            // earlier choice as it is.
            if (dontShowAgain) {
                fragment.preferenceDataSource.setShowChatCoinDialog(true);
            }
            fragment.discoveryPresenter.onChatConfirmed();
        } else {
            if (dontShowAgain) {
                page.preferenceDataSource.setShowChatCoinDialog(true);
            }
            page.userProfilePresenter.onLogout();
        }
    }
}
