/*
 * On each animator frame, sets the TextView's text color to the animated value, which must be an
 * Integer; any other value type throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public TextColorAnimatorListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.textView.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
