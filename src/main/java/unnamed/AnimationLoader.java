/*
 * Loads three view animations from anim resources with the stored Context; AnimationUtils inflates
 * a new Animation on each call, so callers can change one without affecting the others.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.elvovel.livestory.R;

public class AnimationLoader {
    public final Context context;

    public AnimationLoader(Context context) {
        this.context = context;
    }

    public Animation getScaleUp() {
        return AnimationUtils.loadAnimation(context,R.anim.scal_center_up);
    }

    public Animation getScaleDown() {
        return AnimationUtils.loadAnimation(context,R.anim.scal_center_down);
    }

    public Animation getFadScaleUp() {
        return AnimationUtils.loadAnimation(context,R.anim.fad_in_animation);
    }
}
