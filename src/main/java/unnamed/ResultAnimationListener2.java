/*
 * Animation listener that, when an animation ends, shows the given message in the result fragment,
 * switches the result icon to the error icon, makes it visible and starts a scale-up on it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.elvovel.livestory.R;
import com.elvovel.livestory.mobileverify.result.ResultFragment;

public class ResultAnimationListener2 implements Animation.AnimationListener {

    public final String message;
    public final ResultFragment fragment;

    public ResultAnimationListener2(ResultFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;

    }

    public void onAnimationStart(Animation anim) {
    }

    public void onAnimationRepeat(Animation anim) {

    }

    public void onAnimationEnd(Animation anim) {
        ResultFragment fragment = this.fragment;
        String message = this.message;


        fragment.tvMessage.setText(message);
        fragment.ivResult.setImageResource(R.drawable.ic_error);
        fragment.ivResult.setVisibility(View.VISIBLE);
        Animation scaleUp = fragment.animations.getScaleUp();
        // The scale-up gets a ResultIconAnimationListener bound to the same fragment, chaining the
        // next callback to the end of the icon animation.
        scaleUp.setAnimationListener(new ResultIconAnimationListener(fragment));
        fragment.ivResult.setAnimation(scaleUp);


    }
}
