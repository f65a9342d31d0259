/*
 * Shake listener that holds the ShakeAndWinActivity given at construction.
 */
package unnamed;

import com.elvovel.livestory.shakeandwin.ShakeAndWinActivity;

public final class ShakeAndWinListener implements ShakeDetector.OnShakeListener {

  public final ShakeAndWinActivity activity;

  public ShakeAndWinListener(ShakeAndWinActivity activity) {

    this.activity = activity;
  }
}
