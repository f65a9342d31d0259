package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.elvovel.livestory.home.RandomMatch.RandomMatchFrg;

/**
 * A radar face that has shrunk away is hidden, which frees its slot for the next face.
 */
public final class ShrinkAnimationListener implements Animation.AnimationListener {
    public final RandomMatchFrg fragment;
    public final ImageView imageView;

    public ShrinkAnimationListener(RandomMatchFrg fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps the face's space in the layout, so the other faces do
        // not move.
        imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
