/*
 * Click listener that passes every click, whatever view was clicked, to closeKeyboard on the
 * LiveBroadcastActivity it was built with.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

public final class KeyboardCloseClickListener implements View.OnClickListener {
   public final LiveBroadcastActivity activity;

   public KeyboardCloseClickListener(LiveBroadcastActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.closeKeyboard();
   }
}
