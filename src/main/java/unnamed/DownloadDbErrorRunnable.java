/*
 * Shows string_39 as a snackbar on the adapter's outer owner and centers the snackbar's text; the
 * cast requires the helper to return a TextView.
 */
package unnamed;

import android.view.Gravity;
import android.widget.TextView;

import com.elvovel.livestory.MqttChat.Adapters.ChatMessageAdapter$5$1;
import com.elvovel.livestory.R;

public final class DownloadDbErrorRunnable implements Runnable {
    public final ChatMessageAdapter$5$1 adapterItem;

    @Override
    public final void run() {
        ((TextView) AppUtils.showSnackbar(this.adapterItem.this$1.this$0, R.string.string_39, -1,
                com.cloudinary.android.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public DownloadDbErrorRunnable(ChatMessageAdapter$5$1 adapterItem) {
        this.adapterItem = adapterItem;
    }
}
