package unnamed;

import android.app.Activity;

import com.elvovel.livestory.home.HomeActivity;

/**
 * Opens the 1:1 chat with a user from the home screen (a chat notification, a profile or a card):
 * the chat screen starts over home, and home moves to its chats tab for when the user comes back.
 */
public class ChatNavigator {
    public Activity activity;
    public String receiverUid;
    public String receiverName;
    public String receiverImage;
    /**
     * The server's chat id, or "" for a chat not started yet.
     */
    public String receiverKey;
    public boolean superlikedMe;

    public void openChat(Activity activity, String receiverImage, String receiverUid, String receiverName,
                         String chatId, boolean superlikedMe) {
        this.activity = activity;
        // Null picture and null chat id become "", so the chat screen always gets strings. An id
        // of "" means the chat has not started.
        this.receiverImage = receiverImage == null ? "" : receiverImage;
        this.receiverUid = receiverUid;
        this.receiverName = receiverName;
        this.receiverKey = chatId == null ? "" : chatId;
        this.superlikedMe = superlikedMe;
        // The listener reads the fields set just above, so they must be assigned first. There is
        // no clicked view, hence null.
        new ChatStartClickListener(this).onClick(null);
    }

    /**
     * Switches home to the chats tab (index 3), marked in the bar.
     */
    public void navigate() {
        ((HomeActivity) activity).onTabSelected(3);
    }
}
