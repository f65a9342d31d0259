/*
 * When an animation it listens to ends, starts the fadeOut animation held in MapBuilder.animations
 * on the view given at construction, chaining the two animations; repeat and start events do
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndStarter implements Animation.AnimationListener {
    public final View view;

    public AnimationEndStarter(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.startAnimation(MapBuilder.animations.fadeOut);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
