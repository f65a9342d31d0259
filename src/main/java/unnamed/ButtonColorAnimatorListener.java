/*
 * Copies each animated value onto a button's text colour, so the text changes colour as the
 * animator runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.Button;

public final class ButtonColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Button button;

    public ButtonColorAnimatorListener(Button button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce boxed Integer colour values, for example from an ARGB
        // evaluator; any other value type throws ClassCastException here.
        button.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
