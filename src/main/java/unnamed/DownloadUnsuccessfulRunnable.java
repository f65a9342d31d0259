/*
 * Runnable that resets one chat message after its download fails: it clears the item's downloading
 * flag, asks the enclosing chat message adapter to redraw every row, and centres the text of a
 * view found through StringHelper using the snackbar_text id.
 */
package unnamed;

import android.view.Gravity;
import android.widget.TextView;

import com.elvovel.livestory.MqttChat.Adapters.ChatMessageAdapter$5;
import com.elvovel.livestory.MqttChat.ModelClasses.ChatMessageItem;
import com.elvovel.livestory.R;

import java.util.Objects;

public final class DownloadUnsuccessfulRunnable implements Runnable {
    public final ChatMessageAdapter$5 adapter;
    public final ChatMessageItem item;

    @Override
    public final void run() {
        ChatMessageAdapter$5 chatMessageAdapter5 = adapter;
        ChatMessageItem chatMessageItem = item;
        // Fails with NullPointerException before any state changes if the adapter reference is
        // null.
        Objects.requireNonNull(chatMessageAdapter5);
        chatMessageItem.setDownloading(false);
        // notifyDataSetChanged rebinds all rows so the cleared flag becomes visible; RecyclerView
        // expects this call on the main thread.
        chatMessageAdapter5.this$0.notifyDataSetChanged();
        TextView textView = (TextView)StringHelper.findText(chatMessageAdapter5.this$0, R.string.string_40, -1, com.cloudinary.android.R.id.snackbar_text);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public DownloadUnsuccessfulRunnable(ChatMessageAdapter$5 chatMessageAdapter$5, ChatMessageItem chatMessageItem) {
        this.adapter = chatMessageAdapter$5;
        this.item = chatMessageItem;
    }
}
