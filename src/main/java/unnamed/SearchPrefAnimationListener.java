/*
 * Animation listener that ignores start and repeat events and, once the animation ends, asks the
 * MySearchPref screen's presenter to load preferences through getMyPreference.
 */
package unnamed;

import android.view.animation.Animation;

import com.elvovel.livestory.MySearchPreference.MySearchPref;

public class SearchPrefAnimationListener implements Animation.AnimationListener
{
    public final MySearchPref pref;
    public SearchPrefAnimationListener(MySearchPref pref)
    {
        this.pref = pref;
    }
    @Override
    public void onAnimationStart(Animation animation) {}
    @Override
    public void onAnimationRepeat(Animation animation) {}
    @Override
    public void onAnimationEnd(Animation animation)
    {
        pref.presenter.getMyPreference();
    }
}
