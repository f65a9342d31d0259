/*
 * Click listener that asks Android for external storage read and write permissions on behalf of a
 * ChatMessageActivity.
 */
package unnamed;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

import java.util.Objects;

public final class StoragePermissionClickListener2 implements View.OnClickListener {
   public final ChatMessageActivity activity;

  public StoragePermissionClickListener2(ChatMessageActivity chatMessageActivity) {
      this.activity = chatMessageActivity;
   }

   public final void onClick(View view) {
      ChatMessageActivity activity = this.activity;
      Objects.requireNonNull(activity);
      // The result arrives later, in the activity's onRequestPermissionsResult, and not from this
      // call. The activity tells this request apart from others by request code 49.
      ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 49);
   }
}
