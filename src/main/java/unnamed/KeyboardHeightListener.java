package unnamed;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * The screen whose message row KeyboardHeightDetector moves above the keyboard.
 */
public final class KeyboardHeightListener implements KeyboardHeightDetector.HeightListener {
    /**
     * The screen told of keyboard height changes, so it can move its message row.
     */
    public final LiveBroadcastActivity activity;

    public KeyboardHeightListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }
}
