/*
 * When run, tells the chat activity's adapter that one item was inserted at position 0, so the
 * list gains a new first row.
 */
package unnamed;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

public final class NotifyInsertRunnable implements Runnable {
    public final ChatMessageActivity activity;

    public NotifyInsertRunnable(ChatMessageActivity chatMessageActivity) {
        this.activity = chatMessageActivity;
    }

    @Override
    public final void run() {
        this.activity.adapter.notifyItemInserted(0);
    }
}
