package unnamed;

import com.elvovel.livestory.AppController;

/**
 * Marks the opened chat as read in the local store and refreshes its row and the unread count.
 */
public final class MarkReadRunnable implements Runnable {
    public final ChatListPresenter presenter;
    public final int position;

    public MarkReadRunnable(ChatListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void run() {
        // The store is updated whether or not a view is attached; only the on-screen refresh needs
        // the view.
        AppController.getInstance().getDbController().updateChatListOnViewingMessage(presenter.selectedChat.getDocumentId());
        if (presenter.view != null) {
            presenter.view.notifyChatItemChanged(position);
            // Read after the store update, so the count already leaves out this chat.
            presenter.view.setYourBalance(presenter.model.getUnreadChatCount());
        }
    }
}
