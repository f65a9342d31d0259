/*
 * Chains a view Animation into the holder's animation view: when the view animation ends, the
 * animation view is made visible, set to double speed, has f() called on it and gets a
 * LottieEndListener built on the same holder.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public class LottieStartListener implements Animation.AnimationListener {
    public final CancelableDialog holder;

    public LottieStartListener(CancelableDialog dialogHolder) {
        this.holder = dialogHolder;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.holder.animationView.setVisibility(View.VISIBLE);
        this.holder.animationView.setSpeed(2.0f);
        this.holder.animationView.f();
        // A new LottieEndListener is added on each end callback, so it is tied to this holder's
        // dialog.
        this.holder.animationView.addAnimatorListener(new LottieEndListener(this.holder));
    }


    public void onAnimationRepeat(Animation animation) {
    }
}
