/*
 * On click, asks for read and write external storage permissions for the chat screen; the
 * activity's permission result callback gets request code 47, which tells this request apart.
 */
package unnamed;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final ChatMessageActivity activity;

    @Override
    public final void onClick(View view) {
        ChatMessageActivity activity = this.activity;
        ActivityCompat.requestPermissions(activity,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                47);
    }

    public StoragePermissionClickListener(ChatMessageActivity activity) {
        this.activity = activity;
    }
}
