/*
 * Clears the animation from the stored view once that animation ends, so the view no longer
 * carries it; start and repeat events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

public class ClearAnimationListener implements Animation.AnimationListener {
    public final View view;

    public ClearAnimationListener(ChatMessageActivity chatMessageActivity, View container) {
        this.view = container;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
