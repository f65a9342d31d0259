/*
 * Each tick sets the title and shows the time left until state.nextLikeTime, measured against the
 * wall clock rather than the timer's own remaining time; onFinish only raises the finished flag.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.elvovel.livestory.R;

/**
 * Counts the next-like dialog down to the next like, once a tick; a time already past shows zeros.
 */
public class LikeCountdownTimer extends CountDownTimer {
    public final DialogState state;
    public boolean finished;
    public final TextView titleView;
    public final TextView messageView;

    public LikeCountdownTimer(DialogState state, long millisInFuture, long countDownInterval, boolean finished,
                              TextView titleView, TextView messageView) {
        super(millisInFuture, countDownInterval);
        this.state = state;
        this.finished = finished;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        titleView.setText(R.string.next_like_time_title);
        long now = System.currentTimeMillis();
        // E.g. with nextLikeTime 90,000 ms after now, formatDuration gets 90000; once now reaches
        // nextLikeTime, the message shows fixed zeros instead of a negative span.
        if (now < state.nextLikeTime) {
            messageView.setText(state.formatter.formatDuration(state.nextLikeTime - now));
        } else {
            messageView.setText("00:00:00");
        }
    }

    @Override
    public void onFinish() {
        finished = true;
    }
}
