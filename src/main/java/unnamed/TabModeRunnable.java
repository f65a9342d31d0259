/*
 * Deferred task that clears the helper's mAdjustTabModeRunnable reference, then calls
 * adjustTabModeInternal on the helper's tab layout with the mode captured at construction.
 */
package unnamed;

import com.elvovel.livestory.MqttChat.DocumentPicker.Utils.TabLayoutHelper;

public final class TabModeRunnable implements Runnable {
  public final TabLayoutHelper helper;
  public final int mode;

  @Override
  public final void run() {
    helper.mAdjustTabModeRunnable = null;
    helper.adjustTabModeInternal(helper.mTabLayout, mode);
  }

  public TabModeRunnable(TabLayoutHelper helper, int mode) {
    this.helper = helper;
    this.mode = mode;
  }
}
