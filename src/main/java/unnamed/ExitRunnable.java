package unnamed;

import com.elvovel.livestory.home.HomeActivity;

/**
 * Ends the back-to-exit window: after it runs, the next back press asks again.
 */
public final class ExitRunnable implements Runnable {
    public final HomeActivity activity;

    public ExitRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Once cleared, the next back press counts as a first press again.
        activity.exitPressed = false;
    }
}
