package unnamed;

import android.content.DialogInterface;

import com.elvovel.livestory.home.Chats.Model.ChatListItem;

/**
 * "Continue" of the delete-chat dialog: deletes the chat it was opened for.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ChatListPresenter presenter;
    public final ChatListItem chatListItem;
    public final int code;
    public final int position;

    public DeleteConfirmListener(ChatListPresenter presenter, ChatListItem chatListItem, int code, int position) {
        this.presenter = presenter;
        this.chatListItem = chatListItem;
        this.code = code;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // deleteChat acts on selectedChat, so it is pointed at this dialog's chat first
        presenter.selectedChat = chatListItem;
        presenter.deleteChat(chatListItem.getChatId());
        // Dismissed rather than cancelled, so the dialog's cancel listener, which rebinds the
        // rows, does not fire here.
        dialog.dismiss();
    }
}
