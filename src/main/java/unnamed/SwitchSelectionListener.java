/*
 * Waits for an animation to end and then selects the given text and tick on the choice fragment.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvovel.livestory.UserPreference.CanditionChoice.ConChoiceFrg;

/**
 * Once the previous choice's tick has shrunk away, the new choice is selected.
 */
public final class SwitchSelectionListener implements Animation.AnimationListener {
    public final ConChoiceFrg fragment;
    public final TextView text;
    public final ImageView tick;

    public SwitchSelectionListener(ConChoiceFrg fragment, TextView text, ImageView tick) {
        this.fragment = fragment;
        this.text = text;
        this.tick = tick;
    }

    /**
     * Start and repeat need no action; only the end matters.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Selecting only at the end keeps the new choice from showing before the old tick has
        // finished shrinking.
        fragment.selectItem(text, tick);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
