/*
 * Makes the page's error_message view visible once an animation ends; start and repeat events are
 * ignored, so the view keeps its earlier visibility while the animation plays.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.elvovel.livestory.UserPreference.MyPreferencePage;

public class ErrorMessageAnimationListener implements Animation.AnimationListener {

    public final MyPreferencePage page;

    public ErrorMessageAnimationListener(MyPreferencePage page) {
        this.page = page;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        page.error_message.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
