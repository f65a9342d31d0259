/*
 * Per-frame animator callback for a CircularProgressDrawable. It reads the animator's current
 * float value, updates the ring colour for it, applies the ring transformation with false as the
 * last argument, then invalidates the drawable so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

public class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;
    public final CircularProgressDrawable.Ring indicatorState;

    public RingUpdateListener(CircularProgressDrawable drawable, CircularProgressDrawable.Ring indicatorState) {
        this.drawable = drawable;
        this.indicatorState = indicatorState;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes a float animator such as one from ValueAnimator.ofFloat; an int-valued
        // animator would throw ClassCastException here.
        float fraction = (float) animation.getAnimatedValue();
        drawable.updateRingColor(fraction, indicatorState);
        drawable.applyTransformation(fraction, indicatorState, false);
        drawable.invalidateSelf();
    }
}
