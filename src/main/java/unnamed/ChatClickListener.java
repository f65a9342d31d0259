package unnamed;

import android.view.View;

import com.elvovel.livestory.RandomChat.ChatActivity;

public final class ChatClickListener implements View.OnClickListener {
    public final ChatActivity activity;

    @Override
    public final void onClick(View view) {
        ChatActivity activity = this.activity;
        // The chat is ended (the partner is told) before the next button is clicked, so the new
        // round starts from a stopped state.
        activity.chatController.endChat(activity.otherUserId, activity.randomChatId);
        activity.nextButton.performClick();
    }

    public ChatClickListener(ChatActivity activity) {
        this.activity = activity;
    }
}
