/*
 * On each animation frame, copies the animator's "angle" value, read as an Integer, into the
 * indicator's f field and invalidates the indicator so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public class IndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressIndicator indicator;

    public IndicatorAnimationListener(CircularProgressIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.f = (Integer) animation.getAnimatedValue("angle");
        indicator.invalidate();
    }
}
