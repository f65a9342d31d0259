package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.elvovel.livestory.UserPreference.MyPreferencePage;

/**
 * Once the loader has shrunk away on a failed load, the connection error icon grows in, followed
 * by the retry message.
 */
public final class LoadingScaleDownListener implements Animation.AnimationListener {
    public final MyPreferencePage page;

    public LoadingScaleDownListener(MyPreferencePage page) {
        this.page = page;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Made visible before the scale-up starts, or the animation would run on a hidden icon.
        page.connection_error_icon.setVisibility(View.VISIBLE);
        Animation scaleUp = page.animationHelper.getScaleUp();
        // The retry message follows only when this animation ends, keeping the steps in order.
        scaleUp.setAnimationListener(new ErrorMessageAnimationListener(page));
        page.connection_error_icon.startAnimation(scaleUp);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
