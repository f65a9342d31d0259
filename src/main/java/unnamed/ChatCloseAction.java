/*
 * An RxJava Action that, when run, shows the user-disconnected state in the given ChatActivity
 * unless that activity has already received its handshake.
 */
package unnamed;

import com.elvovel.livestory.RandomChat.ChatActivity;

import io.reactivex.rxjava3.functions.Action;

public final class ChatCloseAction implements Action {
    public final ChatActivity chatActivity;

    public ChatCloseAction(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final void run() {
        ChatActivity chatActivity = this.chatActivity;
        if (!chatActivity.shakeHandReceived) {
            chatActivity.showUserDisconnected();
        }
    }
}
