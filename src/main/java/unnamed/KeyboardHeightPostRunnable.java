package unnamed;

import android.view.Gravity;
import android.view.View;

/**
 * Shows the keyboard height detector once the screen's window is attached.
 */
public final class KeyboardHeightPostRunnable implements Runnable {
    public final KeyboardHeightDetector detector;
    public final View decorView;

    public KeyboardHeightPostRunnable(KeyboardHeightDetector detector, View decorView) {
        this.detector = detector;
        this.decorView = decorView;
    }

    @Override
    public void run() {
        // Posted rather than called at once: showAtLocation needs the decor view's window token,
        // present only once attached.
        detector.showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
    }
}
