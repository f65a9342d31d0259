/*
 * Countdown that keeps the chat typing indicator shown on every tick and asks the activity to hide
 * it when the time runs out.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.elvovel.livestory.RandomChat.ChatActivity;

public class TypingCountDownTimer extends CountDownTimer {

    public final ChatActivity activity;

    public TypingCountDownTimer(ChatActivity chatActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = chatActivity;
    }

    @Override
    public void onFinish() {
        ChatActivity activity = this.activity;
        activity.hideTypingIndicator();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textTyping = activity.textTyping;
        // The indicator may not be bound yet; ticks before then are skipped. Later ticks re-show
        // it if something else hid it meanwhile.
        if (textTyping == null) return;
        if (textTyping.getVisibility() != View.VISIBLE) {
            activity.textTyping.setVisibility(View.VISIBLE);
        }
    }
}
