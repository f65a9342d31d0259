/*
 * On click, this listener stops both of the state's views from taking further clicks, plays the
 * scale_shrinking_fifty animation on the animated view and keeps its end state, and hands the
 * animation's events to LottieStartListener. DelayedHideRunnable is scheduled five seconds later
 * on a Handler bound to the clicking thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.elvovel.livestory.R;

public final class ShrinkClickListener implements View.OnClickListener {
    public final ClickState clickState;

    public ShrinkClickListener(ClickState clickState) {
        this.clickState = clickState;
    }

    @Override
    public final void onClick(View view) {
        ClickState clickState = this.clickState;
        View animatedView = clickState.animatedView;
        new Handler().postDelayed(new DelayedHideRunnable(clickState), 5000);
        clickState.primaryView.setClickable(false);
        clickState.secondaryView.setClickable(false);
        Animation animation = AnimationUtils.loadAnimation(clickState.context, R.anim.scale_shrinking_fifty);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animatedView.startAnimation(animation);
        animation.setAnimationListener(new LottieStartListener(clickState));
    }
}
