package unnamed;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

import java.util.TimerTask;

/**
 * The watch screen's clock, once a second: counts the watched seconds, takes a minute's coins when
 * one is due, and shows the balance.
 */
public final class BroadcastTimerTask extends TimerTask {
    public final LiveBroadcastActivity activity;

    public BroadcastTimerTask(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A Timer runs on its own thread, so the counter, the charge and the views are handled on
        // the UI thread.
        activity.runOnUiThread(() -> {
            // The second is counted first, the charge follows, and the balance is shown last so it
            // includes this charge.
            activity.totalCountingTime++;
            activity.chargeMinute(activity.broadcastUsers.get(activity.currentPosition));
            activity.updateGoldCount();
        });
    }
}
