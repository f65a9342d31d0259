/*
 * Long-press handler for a received chat message: it captures the adapter and message when built,
 * and on long click hands the message and the pressed view to the adapter's copyReceivedMessage.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.MqttChat.Adapters.ChatMessageAdapter;
import com.elvovel.livestory.MqttChat.ModelClasses.ChatMessageItem;

public final class ReceivedMessageLongClickListener implements View.OnLongClickListener {
   public final ChatMessageAdapter adapter;
   public final ChatMessageItem message;

   public ReceivedMessageLongClickListener(ChatMessageAdapter adapter, ChatMessageItem message) {
      this.adapter = adapter;
      this.message = message;
   }

   @Override
   public final boolean onLongClick(View view) {
      this.adapter.copyReceivedMessage(this.message, view);
      // Returning true consumes the long click, so no further long-click handling runs.
      return true;
   }
}
