package unnamed;

import android.content.Intent;

import com.elvovel.livestory.home.Chats.Model.ChatAdapterItemCallback;
import com.elvovel.livestory.home.Chats.Model.MatchAdapterCallback;

/**
 * The chat list screen as its presenter and observers see it.
 */
public interface ChatListView {

    /**
     * Records whether the screen was reached from the chat tab.
     */
    void setFromChatFragment(boolean fromChat);

    void onChatsSynced();

    /**
     * Shows or hides the match row above the chats.
     */
    void showChatList(boolean matchListVisible);

    /**
     * Shows the "no active chats" note when the chat list is empty.
     */
    void updateChatListEmpty(boolean isEmpty);

    /**
     * The positions are indexes in the match row's list.
     */
    void notifyMatchItemChanged(int position);

    void notifyMatchListChanged();

    void notifyMatchAdded();

    void notifyMatchUpdated();

    void notifyMatchRemoved(int position);

    /**
     * The positions are indexes in the chat list.
     */
    void notifyChatItemChanged(int position);

    void notifyChatListChanged();

    void notifyChatRemoved(int position);

    void refreshChats();

    void showChatLoadError(String errorMessage);

    void showNoInternetView();

    void showEmptyState();

    void showMatchedFound();

    void showLoading();

    void hideLoading();

    void hideLoadingViews();

    void showError(String message);

    void showMessage(String message);

    /**
     * Works with setNeedToUpdateChat to decide when the chats are reloaded.
     */
    boolean shouldUpdateChat();

    void setNeedToUpdateChat(boolean needToUpdateChat);

    void setMatchListListener(MatchAdapterCallback adapterCallback);

    void setChatListListener(ChatAdapterItemCallback itemCallback);

    /**
     * Shows the number of unread messages.
     */
    void setYourBalance(String count);

    void setFilterText(String text);

    void showBoostRunning();

    void showBoostOffer();

    /**
     * Opens a chat screen; its result comes back to the presenter.
     */
    void launchChat(Intent intent);

    void startActivity(Intent intent);
}
