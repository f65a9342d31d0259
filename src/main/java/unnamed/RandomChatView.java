package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The random chat map screen as its presenter sees it.
 */
public interface RandomChatView {

    /**
     * The user's location is known (again): the map moves there.
     */
    void onLocationUpdated();

    void showSearching();

    /**
     * A partner was found: the map travels to the partner, then the chat opens with the intent.
     */
    void openChat(Intent chatIntent, double latitude, double longitude);

    /**
     * The search result is locked to this match.
     */
    void onMatchLocked();

    void showChatScreen();

    void hideLoading();

    void showMatchingActive();

    void showMatchingInactive();

    /**
     * Photos of random users, shown around the map while searching.
     */
    void showRandomImages(List<String> images);

    /**
     * Asks the user to confirm spending coins.
     */
    void showSpendCoinsDialog();

    /**
     * Shown when the wallet lacks coins.
     */
    void showEmptyWalletDialog();

    /**
     * Adds the ids to those the screen keeps as pending.
     */
    void addPendingIds(ArrayList<String> pendingIds);

    void onDialogDismissed();

    void showError(String message);
}
