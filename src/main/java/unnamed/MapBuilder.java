package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.elvovel.livestory.R;

/**
 * Blinks a tapped button: it fades in and, when that ends, AnimationEndStarter fades it out with
 * the shared fadeOut.
 */
public final class MapBuilder {

    public static final MapBuilder instance = new MapBuilder();
    /** The animations of the last blink. */
    public static final MapBuilder animations = instance;

    public Animation fadeOut;

    /**
     * A null view (the button is not on screen) blinks nothing.
     */
    public void onViewClicked(View view) {
        if (view == null) {
            return;
        }
        // Kept in the shared field, where AnimationEndStarter reads it; a second click before the
        // fade-in ends replaces it.
        fadeOut = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out);
        Animation fadeIn = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in);
        // The fade-out starts only when this fade-in ends.
        fadeIn.setAnimationListener(new AnimationEndStarter(view));
        view.startAnimation(fadeIn);
    }
}
