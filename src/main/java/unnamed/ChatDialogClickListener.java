/*
 * Dialog button handler for ChatActivity. It ignores which button was pressed and chooses its
 * action from the flag fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.elvovel.livestory.RandomChat.ChatActivity;

public final class ChatDialogClickListener implements DialogInterface.OnClickListener {
    public final ChatActivity activity;
    public final boolean useAltAction;

    public ChatDialogClickListener(ChatActivity activity, boolean useAltAction) {
        this.activity = activity;
        this.useAltAction = useAltAction;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // false calls finishWithResult; true calls showAdOrExit.
        if (!useAltAction) activity.finishWithResult();
        else activity.showAdOrExit();
    }
}
