/*
 * Tells the chat adapter that the last message was inserted, then posts ScrollToBottomRunnable3 to
 * run 500 ms later through a Handler bound to the current thread. An IndexOutOfBoundsException or
 * NullPointerException is printed and otherwise ignored, so the runnable never rethrows those two.
 */
package unnamed;

import android.os.Handler;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

/**
 * 最後のメッセージの挿入を通知し、500ms後にScrollToBottomRunnable3を実行する
 * 例外はスタックトレースを出力して無視する
 */
public final class NotifyInsertRunnable2 implements Runnable {
    public final ChatMessageActivity activity;

    public NotifyInsertRunnable2(ChatMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final ChatMessageActivity activity = this.activity;
        try {
            //index終端
            activity.adapter.notifyItemInserted(activity.messages.size() - 1);
            new Handler().postDelayed(new ScrollToBottomRunnable3(activity), 500);
            //つぎのスクロール最下段に持って下げるメソットを呼び出す
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
