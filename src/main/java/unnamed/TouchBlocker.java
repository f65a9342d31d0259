/*
 * One shared touch listener that returns true for every event, so it consumes all touches on any
 * view it is attached to.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.elvovel.livestory.home.RandomChat.RandomChatFrg;

public final class TouchBlocker implements View.OnTouchListener {
  public static final TouchBlocker INSTANCE = new TouchBlocker();

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    int zero = RandomChatFrg.ZERO_INDEX;
    return true;
  }
}
