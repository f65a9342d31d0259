/*
 * No-op ViewPropertyAnimatorListener: each of the three callbacks ignores its view, so subclasses
 * can override only what they need.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class AnimationCallbacks implements ViewPropertyAnimatorListener {
   @Override
   public void onAnimationCancel(View view) {
   }

   @Override
   public void onAnimationEnd(View view) {
   }

   @Override
   public void onAnimationStart(View view) {
   }
}
