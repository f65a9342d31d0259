/*
 * Animates between two colors for a listener. createAnimator builds a 350 ms eased ValueAnimator
 * whose update callback copies a forward and a reverse animated color into a shared ColorState and
 * passes it on. createColorHolder builds the ARGB value holders under the two property names that
 * callback reads, so both must be set on the animator before it runs. setProgress seeks the
 * running animation to a fraction of its duration.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ColorTransitionAnimator extends BaseAnimator<ValueAnimator> {
    public int colorStart, colorEnd;
    /**
     * The same object is filled and passed on every frame.
     */
    public ColorState colors = new ColorState();

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int colorOuter = (Integer) animator.getAnimatedValue("ANIMATION_COLOR");
                int colorCenter = (Integer) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                colors.setColor(colorOuter);
                colors.setColorReverse(colorCenter);

                if (listener != null) {
                    listener.onValueUpdated(colors);
                }
            }
        });
        return animator;
    }

    public ColorTransitionAnimator(AnimationHandler.AnimationListener listener) {
        super(listener);
    }

    public PropertyValuesHolder createColorHolder(boolean reverse) {
        int colorStart, colorEnd;
        String propertyColor;

        // Reverse swaps the endpoints: with start red and end blue, the reverse holder runs from
        // blue to red.
        if (reverse) {
            colorStart = this.colorEnd;
            colorEnd = this.colorStart;
            propertyColor = "ANIMATION_COLOR_REVERSE";
        } else {
            colorStart = this.colorStart;
            colorEnd = this.colorEnd;
            propertyColor = "ANIMATION_COLOR";
        }

        PropertyValuesHolder color = PropertyValuesHolder.ofInt(propertyColor, colorStart, colorEnd);
        // ArgbEvaluator blends each color channel separately rather than interpolating the packed
        // int.
        color.setEvaluator(new ArgbEvaluator());

        return color;
    }

    public BaseAnimator setProgress(float progress) {
        if (animator != null) {
            // For example, progress 0.5 with animationDuration 350 seeks to 175 ms, with the
            // fraction truncated to whole milliseconds.
            long playTime = (long) (animationDuration * progress);

            // Seeking is skipped until value holders have been set, since the update callback
            // reads them by name.
            if (animator.getValues() != null && animator.getValues().length > 0) {
                animator.setCurrentPlayTime(playTime);
            }
        }
        return this;
    }
}
