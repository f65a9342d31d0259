/*
 * Opens the chat screen for the matched user at the given position, then closes the option bottom
 * sheet. It treats the callback as a ChatListPresenter and records the position and a flag to
 * remove the match on result. It then reads the match from the presenter's model and builds an
 * Intent with chat, receiver and colour extras. If no document id is stored for the receiver yet,
 * it creates one with a GMT timestamp and writes the user's data to the local database.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.MqttChat.Utilities.Utilities;
import com.elvovel.livestory.home.Chats.Model.ChatListData;

import java.util.Objects;

public final class MatchChatClickListener implements View.OnClickListener {
    public final ChatOptionDialog dialogRef;
    public final ChatOptionsCallback adapterCallback;
    public final int position;

    @Override
    public final void onClick(View view) {
        ChatOptionDialog ref = this.dialogRef;
        ChatOptionsCallback adapter = this.adapterCallback;
        int position = this.position;
        // The dialog reference must be non-null, because its bottom sheet is read after the launch
        // logic.
        Objects.requireNonNull(ref);
        if (adapter != null) {
            // The cast assumes the callback is a ChatListPresenter; any other implementation
            // throws ClassCastException here.
            ChatListPresenter presenter = (ChatListPresenter)adapter;
            // Launch chat
            presenter.removeMatchOnResult = Boolean.TRUE;
            presenter.selectedPosition = position;
            presenter.selectedPosition = position;
            ChatListData matchChat = presenter.model.getMatchItem(position);
            if (matchChat != null) {
                Intent intent = new Intent(presenter.activity, ChatMessageActivity.class);
                // This is always false. It is sent as the isSpendCoin extra and is also the
                // fallback online value below.
                boolean isSpendCoin = false;
                intent.putExtra("isSpendCoin", isSpendCoin);
                intent.putExtra("chatId", matchChat.getChatId());
                intent.putExtra("receiverUid", matchChat.getRecipientId());
                intent.putExtra("receiverName", matchChat.getFirstName());
                String firebase_document_id = AppController.getInstance().findDocumentIdOfReceiver(matchChat.getRecipientId(), "");
                if (firebase_document_id.isEmpty()) {
                    String timeStamp = Utilities.tsInGmt();
                    firebase_document_id = AppController.findDocumentIdOfReceiver(matchChat.getRecipientId(), timeStamp, matchChat.getFirstName(), matchChat.getProfilePic(), "", false, matchChat.getRecipientId(), matchChat.getChatId(), false);
                    AppController.getInstance().getDbController().updateChatUserData(firebase_document_id, matchChat.getFirstName(), matchChat.getProfilePic(), matchChat.getIsMatchedUser() > 0, matchChat.getSuperlikedMe() > 0, true, matchChat.isHasDefaultMessage());
                }
                intent.putExtra("documentId", firebase_document_id);
                intent.putExtra("receiverIdentifier", matchChat.getRecipientId());
                intent.putExtra("receiverImage", matchChat.getProfilePic());
                // position % 19 keeps the colour index in 0..18 for non-negative positions. For
                // example, position 20 gives colour 1.
                intent.putExtra("colorCode", AppController.getInstance().getColorCode(position % 19));
                if (presenter.view != null) {
                    AppController.getInstance().getDbController().updateChatUserOnline(firebase_document_id, matchChat.getOnlineStatus() > 0 ? true : isSpendCoin);
                    presenter.view.launchChat(intent);
                    presenter.view.setNeedToUpdateChat(true);
                }
            }
        }
        // This runs whether or not a chat was launched, so the sheet closes even when the callback
        // or the match item is null.
        BottomSheetDialog dialog = ref.bottomSheetDialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public MatchChatClickListener(ChatOptionDialog ref, ChatOptionsCallback adapter, int position) {
        this.dialogRef = ref;
        this.adapterCallback = adapter;
        this.position = position;
    }
}
