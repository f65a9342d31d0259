/*
 * Runnable that settles a failed download of a chat message. It clears the message's downloading
 * flag, redraws the outer adapter's list, then centres the TextView returned by StringHelper.a0
 * for a string chosen by whether the call was cancelled.
 */
package unnamed;

import android.view.Gravity;
import android.widget.TextView;

import com.elvovel.livestory.MqttChat.Adapters.ChatMessageAdapter$5;
import com.elvovel.livestory.MqttChat.ModelClasses.ChatMessageItem;
import com.elvovel.livestory.R;

import java.util.Objects;

import retrofit2.Call;

public final class DownloadFailureRunnable implements Runnable {
    public final ChatMessageAdapter$5 adapter;
    public final ChatMessageItem message;
    public final Call call;

    public DownloadFailureRunnable(ChatMessageAdapter$5 adapter, ChatMessageItem message, Call call) {
        this.adapter = adapter;
        this.message = message;
        this.call = call;
    }

    public final void run() {
        ChatMessageAdapter$5 adapter = this.adapter;
        ChatMessageItem message = this.message;
        Call call = this.call;
        // Fails fast with NullPointerException on a missing adapter, before the message is
        // touched.
        Objects.requireNonNull(adapter);
        // Cleared before the refresh so the redrawn row no longer shows this message as
        // downloading.
        message.setDownloading(false);
        adapter.this$0.notifyDataSetChanged();
        // A cancelled call gets string_41 and any other failure gets string_4; both results are
        // centred the same way.
        if (call.isCanceled()) {
            ((TextView) StringHelper.a0(adapter.this$0, R.string.string_41, -1, com.cloudinary.android.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            ((TextView) StringHelper.a0(adapter.this$0, R.string.string_4, -1, com.cloudinary.android.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
