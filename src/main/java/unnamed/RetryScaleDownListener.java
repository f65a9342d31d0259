package unnamed;

import android.view.animation.Animation;

import com.elvovel.livestory.UserPreference.MyPreferencePage;

/**
 * Once the error icon has shrunk away after a retry tap, the preferences are loaded again.
 */
public final class RetryScaleDownListener implements Animation.AnimationListener {
    public final MyPreferencePage page;

    public RetryScaleDownListener(MyPreferencePage page) {
        this.page = page;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The load waits for the shrink to end, so the icon is gone before a new result or a new
        // error appears.
        page.presenter.getPreference();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
