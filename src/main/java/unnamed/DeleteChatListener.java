/*
 * Delete item of the chat menu: it closes the menu dialog, then shows a confirmation whose
 * Continue goes to DeleteChatDialogListener and whose cancel only closes the dialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.R;

/**
 * "Delete chat" of the chat menu: closes the menu and asks for confirmation.
 */
public final class DeleteChatListener implements View.OnClickListener {
    public final ChatMenuController controller;
    public final ChatMessageActivity activity;

    public DeleteChatListener(ChatMenuController controller, ChatMessageActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The menu is cancelled first so that only the confirmation stays on screen.
        controller.dialog.cancel();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.DeleteConfirmation)
                .setMessage(R.string.DeleteChat)
                .setPositiveButton(R.string.Continue, new DeleteChatDialogListener(activity))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
