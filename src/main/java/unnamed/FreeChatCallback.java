package unnamed;

import com.elvovel.livestory.home.Discover.DiscoveryFrag;

/**
 * Confirm on the free-message sheet: remembers "don't show again" and opens the chat on a free
 * direct-message right.
 */
public final class FreeChatCallback implements SpendCoinsDialog.ResultCallback {
    public final DiscoveryFrag fragment;

    public FreeChatCallback(DiscoveryFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean dontShowAgain, String coins) {
        // Stored on every confirm, checked or not.
        fragment.preferenceDataSource.setShowFreeChatCoinDialog(dontShowAgain);
        fragment.discoveryPresenter.onChatClicked();
    }
}
