/*
 * Forwards each animated colour value to one of the selector's three tab labels, chosen once by
 * type; a type outside 1 to 3 leaves every label unchanged.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Applies each frame of a tab's colour fade to that tab's text: 1 all, 2 spend, 3 bought.
 */
public final class ColorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ThreeTabSelector selector;
    public final int type;

    public ColorAnimationListener(ThreeTabSelector selector, int type) {
        this.selector = selector;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must yield Integer values, as ValueAnimator.ofArgb does; any other type
        // throws here.
        int color = (Integer) animator.getAnimatedValue();
        if (type == 1) {
            selector.allText.setTextColor(color);
        } else if (type == 2) {
            selector.spendText.setTextColor(color);
        } else if (type == 3) {
            selector.boughtText.setTextColor(color);
        }
    }
}
