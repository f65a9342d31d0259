/*
 * On each animator frame, sets the view's layout width to the animated Integer in pixels and then
 * requests layout so the width takes effect; getLayoutParams must not be null.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class WidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public WidthAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        view.getLayoutParams().width = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        view.requestLayout();
    }
}
