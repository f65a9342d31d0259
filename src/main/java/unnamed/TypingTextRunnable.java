/*
 * Shows the Typing string in the activity's status text and schedules HideTypingRunnable one
 * second later; if statusText is null, nothing happens.
 */
package unnamed;

import android.os.Handler;
import android.widget.TextView;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.R;

/**
 * 「入力中」を表示し、1秒後にHideTypingRunnableを実行する
 */
public final class TypingTextRunnable implements Runnable {
    public final ChatMessageActivity activity;

    public TypingTextRunnable(ChatMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final ChatMessageActivity activity = this.activity;
        final TextView statusText = activity.statusText;
        if (statusText != null) {
            statusText.setText(R.string.Typing);
            // new Handler() binds to the running thread's Looper, so this must run on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(new HideTypingRunnable(activity), 1000);
        }
    }

}
