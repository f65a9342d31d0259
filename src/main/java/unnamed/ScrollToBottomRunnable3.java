/*
 * Scrolls the chat's layout manager to the last adapter position with offset 0, e.g. position 9 of
 * 10 items; an empty adapter, where that would be -1, is skipped.
 */
package unnamed;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

/**
 * Scrolls the chat to its newest message.
 */
public final class ScrollToBottomRunnable3 implements Runnable {
    public final ChatMessageActivity activity;

    public ScrollToBottomRunnable3(ChatMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.adapter.getItemCount() > 0) {
            activity.layoutManager.scrollToPositionWithOffset(activity.adapter.getItemCount() - 1, 0);
        }
    }
}
