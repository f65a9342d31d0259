/*
 * When the animation is cancelled, jumps the circular progress indicator straight to the target
 * value.
 */
package unnamed;

import android.animation.Animator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class ProgressCancelListener extends CancelAwareAnimatorListener {

    public final CircularProgressIndicator indicator;
    public final double progress;

    public ProgressCancelListener(CircularProgressIndicator indicator, double targetProgress) {
        this.indicator = indicator;
        this.progress = targetProgress;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // The double target is truncated toward zero, e.g. 72.9 is stored as 72; invalidate then
        // requests a redraw.
        indicator.f = (int) progress;
        indicator.invalidate();
        indicator.s = null;
    }
}
