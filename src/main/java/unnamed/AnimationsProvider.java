package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.elvovel.livestory.R;

/**
 * Loads the scale animations of the verification result: a fresh instance on each call, so each
 * can take its own listener.
 */
public class AnimationsProvider {
    public final Context context;

    public AnimationsProvider(Context context) {
        this.context = context;
    }

    public Animation getScaleDown() {
        return AnimationUtils.loadAnimation(context, R.anim.scal_center_down);
    }

    public Animation getScaleUp() {
        return AnimationUtils.loadAnimation(context, R.anim.scal_center_up);
    }
}
