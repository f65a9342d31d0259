/*
 * When the animation it listens to ends, makes the MySearchPref connection error icon visible and
 * starts the icon's scale-up animation, with a SearchErrorAnimationListener chained for that
 * animation's events. Start and repeat events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.elvovel.livestory.MySearchPreference.MySearchPref;

public class ConnectionIconAnimationListener implements Animation.AnimationListener {

    public final MySearchPref pref;

    public ConnectionIconAnimationListener(MySearchPref pref){
        this.pref=pref;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        pref.connection_error_icon.setVisibility(View.VISIBLE);
        Animation scaleUp = pref.animations.getScaleUp();
        // The listener is attached before startAnimation so that the scale-up's own start and end
        // events reach it.
        scaleUp.setAnimationListener(new SearchErrorAnimationListener(pref));
        pref.connection_error_icon.startAnimation(scaleUp);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
