package unnamed;

import android.view.View;

public class AnimationCallbacks implements ViewAnimationListener {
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
