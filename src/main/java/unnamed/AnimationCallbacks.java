package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class AnimationCallbacks implements ViewPropertyAnimatorListener {
   @Override
   public void onAnimationCancel(View view) {
   }

   /**
    * Throws a NullPointerException whenever an animation ends.
    */
   @Override
   public void onAnimationEnd(View view) {
      throw null;
   }

   @Override
   public void onAnimationStart(View view) {
   }
}
