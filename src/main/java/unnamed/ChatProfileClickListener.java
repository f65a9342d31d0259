/*
 * Click handler for a chat message screen that opens the profile page of the chat's target user.
 * The launch is marked as coming from chat and expects a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.R;
import com.elvovel.livestory.userProfile.UserProfilePage;

import java.util.Objects;

public final class ChatProfileClickListener implements View.OnClickListener {
    public final ChatMessageActivity activity;

    @Override
    public final void onClick(View view) {
        ChatMessageActivity chatMessageActivity = this.activity;
        Objects.requireNonNull(chatMessageActivity);
        Intent intent = new Intent(chatMessageActivity.getApplicationContext(), UserProfilePage.class);
        intent.putExtra("profile_id", chatMessageActivity.targetUserId);
        intent.putExtra("fromChat", true);
        // Request code 142 identifies this launch when the result returns to the activity's
        // onActivityResult.
        chatMessageActivity.startActivityForResult(intent, 142);
        // This must come right after the start call so the slide animation applies to this
        // transition.
        chatMessageActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public ChatProfileClickListener(ChatMessageActivity chatMessageActivity) {
        this.activity = chatMessageActivity;
    }
}
