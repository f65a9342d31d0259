/*
 * Drives a view back to its origin as a ValueAnimator runs, scaling its start translation and the
 * published slide offset by the fraction left. It holds no state beyond its constructor values, so
 * one instance serves a single animation from a fixed start.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.elvovel.livestory.MqttChat.SlideLayout.ISlidingData;

/**
 * Moves the view back towards its origin while reporting the remaining slide offset.
 */
public final class SlidingAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final float startTranslationX;
    public final float startTranslationY;
    public final ISlidingData slidingData;
    public final float slideDistance;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        float startX = this.startTranslationX;
        float startY = this.startTranslationY;
        ISlidingData iSlidingData = this.slidingData;
        float distance = this.slideDistance;
        // The fraction is reversed so movement goes from start to zero. For example, start X 200
        // at animated fraction 0.25 gives 0.75, so X becomes 150 and 0.75 times the distance is
        // published. At the end the view sits at 0 and 0 is published.
        float animatedFraction = 1.0f - valueAnimator.getAnimatedFraction();
        float translationX = startX * animatedFraction;
        view.setTranslationX(translationX);
        view.setTranslationY(animatedFraction * startY);
        iSlidingData.publishOnSlideChanged(animatedFraction * distance);
    }

    public SlidingAnimationListener(View view, float startTranslationX, float startTranslationY, ISlidingData iSlidingData, float slideDistance) {
        this.view = view;
        this.startTranslationX = startTranslationX;
        this.startTranslationY = startTranslationY;
        this.slidingData = iSlidingData;
        this.slideDistance = slideDistance;
    }
}
