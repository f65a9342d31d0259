/*
 * Listens to the result fragment's error icon animation; only its end acts, making the try-again
 * button visible.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.elvovel.livestory.mobileverify.result.ResultFragment;

/**
 * Once the error icon has grown in, the try-again button shows.
 */
public class ResultIconAnimationListener implements Animation.AnimationListener {
    public final ResultFragment fragment;

    public ResultIconAnimationListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // With no button bound, the end of the animation changes nothing.
        if (fragment.btnTryAgain != null) {
            fragment.btnTryAgain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
