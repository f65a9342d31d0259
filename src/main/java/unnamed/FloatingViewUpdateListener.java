/*
 * Per-frame listener for a floating like. The animated value must be a PointF giving the view's
 * position, while the view's opacity follows the fraction elapsed.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.Extras.BezierView;

/**
 * Moves a floating like along its curve, fading it out as it rises.
 */
public final class FloatingViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BezierView bezierView;
    public final View view;

    public FloatingViewUpdateListener(BezierView bezierView, View view) {
        this.bezierView = bezierView;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        PointF point = (PointF) animation.getAnimatedValue();
        view.setX(point.x);
        view.setY(point.y);
        // Opacity falls linearly from 1 to 0; at fraction 0.25 the view is 75% opaque.
        view.setAlpha(1 - animation.getAnimatedFraction());
    }
}
