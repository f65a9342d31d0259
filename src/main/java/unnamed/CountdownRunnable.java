package unnamed;

import java.util.TimerTask;

import com.elvovel.livestory.home.LiveBroadcasts.GridViewPart.LiveBroadcastsFrg;

/**
 * One second of the live tab's countdown of the watching time left over from the last broadcast:
 * it counts totalCountingTime down to 0 and then stops its timer task.
 */
public final class CountdownRunnable implements Runnable {
    public final TimerTask task;
    public final boolean isNewTimer;
    public final LiveBroadcastsFrg fragment;

    public CountdownRunnable(LiveBroadcastsFrg fragment, TimerTask task, boolean isNewTimer) {
        this.fragment = fragment;
        this.task = task;
        this.isNewTimer = isNewTimer;
    }

    @Override
    public void run() {
        // One step per run. Starting from 3, three runs reach 0 and a fourth run cancels the task.
        if (fragment.totalCountingTime > 0) {
            fragment.totalCountingTime--;
        } else {
            // Cancelling only stops further runs of the task. totalCountingTime stays at 0.
            task.cancel();
        }
    }
}
