/*
 * Click handler in the chat menu sheet that flips the mute state of the current chat. muted is the
 * state when the sheet was built, so false adds a mute record for the activity's target user and
 * true removes it. The activity's isChatMuted is updated to match, and the sheet then closes.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

import java.util.Objects;

public final class MuteChatClickListener
implements View.OnClickListener {
    public final ChatMenuController sheetHolder;
    public final ChatMenuCallback chatActivity;
    public final boolean muted;

    @Override
    public final void onClick(View view) {
        ChatMenuController chatMenuController = this.sheetHolder;
        ChatMenuCallback callback = this.chatActivity;
        boolean bl = this.muted;
        Objects.requireNonNull(chatMenuController);
        if (callback != null) {
            // The callback must be a ChatMessageActivity, since it is cast to one. With no
            // callback, only the sheet closes.
            ChatMessageActivity activity = (ChatMessageActivity) callback;
            if (!bl) {
                AppController.getInstance().getDbController().addMuteChat(AppController.getInstance().getMutedDocId(), activity.targetUserId, "");
                activity.isChatMuted = true;
            } else {
                AppController.getInstance().getDbController().removeMuteChat(AppController.getInstance().getMutedDocId(), activity.targetUserId, "");
                activity.isChatMuted = false;
            }
        }
        BottomSheetDialog dialog = chatMenuController.dialog;
        if (dialog != null) {
            // The sheet is cancelled whether or not the mute state was changed.
            dialog.cancel();
        }
    }

    public MuteChatClickListener(ChatMenuController chatMenuController, ChatMenuCallback callback, boolean bl) {
        this.sheetHolder = chatMenuController;
        this.chatActivity = callback;
        this.muted = bl;
    }
}
