/*
 * Supplies scale animations for press and selection feedback. Four of them are inflated from anim
 * resources with the stored context, and two are built in code. Each call returns a new Animation,
 * so callers can start them on different views without sharing state.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.elvovel.livestory.R;

public class AnimationHelper {

    public final Context context;

    public AnimationHelper(Context context) {
        this.context = context;
    }

    public Animation getScaleUp() {
        return AnimationUtils.loadAnimation(context, R.anim.scal_center_up);
    }

    public Animation getScaleDown() {
        return AnimationUtils.loadAnimation(context, R.anim.scal_center_down);
    }

    /**
     * Shrinks a view from full size to 85% about its own centre in 100 ms. Fill-after keeps it
     * shrunk until getViewScaleDown grows it from 85% back to full size.
     */
    public Animation getViewScaleUp() {
        Animation scaleUp = new ScaleAnimation(1f, 0.85f, 1f, 0.85f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleUp.setFillAfter(true);
        scaleUp.setDuration(100);
        return scaleUp;
    }

    public Animation getViewScaleDown() {
        Animation scaleDown = new ScaleAnimation(0.85f, 1f, 0.85f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleDown.setFillAfter(true);
        scaleDown.setDuration(100);
        return scaleDown;
    }

    public Animation getItemScaleUp() {
        return AnimationUtils.loadAnimation(context, R.anim.item_selection_scal_up);
    }

    public Animation getItemScaleDown() {
        return AnimationUtils.loadAnimation(context, R.anim.item_selection_scal_down);
    }
}
