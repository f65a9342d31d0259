/*
 * Notifies the chat adapter of an insertion at the given position, then scrolls the last item into
 * view at offset 0.
 */
package unnamed;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

public final class ScrollToBottomRunnable2 implements Runnable {

	public final ChatMessageActivity activity;
	public final int position;

	public ScrollToBottomRunnable2(ChatMessageActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void run() {
		ChatMessageActivity chatActivity = this.activity;
		int insertedPosition = this.position;
        chatActivity.adapter.notifyItemInserted(insertedPosition);

		// A missing layout manager or out-of-range index is printed and ignored.
		try {
			chatActivity.layoutManager.scrollToPositionWithOffset(chatActivity.adapter.getItemCount() - 1, 0);
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}
}
