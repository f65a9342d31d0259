package unnamed;

import android.view.View;

/**
 * Receives animation update callbacks for a view.
 */
public interface AnimationUpdateListener {

	/**
	 * Called on each update of the animation of the given view.
	 */
	void onAnimationUpdate(View view);
}
