/*
 * Posted task that blanks the chat header's status text. It does nothing while that view is not
 * set.
 */
package unnamed;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

/**
 * Clears the "Typing…" note of the chat header.
 */
public final class HideTypingRunnable implements Runnable {
    public final ChatMessageActivity activity;

    public HideTypingRunnable(ChatMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.statusText != null) {
            activity.statusText.setText("");
        }
    }
}
