package unnamed;

import android.view.View;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

/**
 * "Block" of the chat menu: closes the menu and blocks the other user, or unblocks a user blocked
 * already.
 */
public final class BlockUserListener implements View.OnClickListener {
    public final ChatMenuController controller;
    public final boolean isBlocked;
    public final ChatMessageActivity activity;

    public BlockUserListener(ChatMenuController controller, boolean isBlocked, ChatMessageActivity activity) {
        this.controller = controller;
        this.isBlocked = isBlocked;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The menu closes first so it is gone before the block or unblock starts.
        controller.dialog.cancel();
        // isBlocked is the state when the menu was built; toggleBlock decides which way to switch.
        activity.toggleBlock(isBlocked);
    }
}
