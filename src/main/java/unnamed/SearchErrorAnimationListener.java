/*
 * Makes the search preference's error message visible when an animation ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.elvovel.livestory.MySearchPreference.MySearchPref;

public class SearchErrorAnimationListener implements Animation.AnimationListener {
    public final MySearchPref pref;

    public SearchErrorAnimationListener(MySearchPref pref) {
        this.pref = pref;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
          // Revealed only at the end, so the message keeps its earlier visibility while the
          // animation runs.
          pref.error_message.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
