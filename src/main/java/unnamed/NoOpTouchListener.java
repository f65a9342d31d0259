/*
 * Touch listener that returns false for every event, so no touch is consumed and normal handling
 * continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class NoOpTouchListener implements View.OnTouchListener {

   public NoOpTouchListener(TouchListenerHost owner) {
   }

   @Override
   public boolean onTouch(View view, MotionEvent motionEvent) {
      return false;
   }
}
