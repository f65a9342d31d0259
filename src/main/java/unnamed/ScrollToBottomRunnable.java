/*
 * Scrolls a ChatMessageActivity's message list to a position that depends on how many messages the
 * activity holds.
 */
package unnamed;

import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;

import java.util.Objects;

import org.json.JSONArray;

public final class ScrollToBottomRunnable implements Runnable {
   public final ChatMessageActivity activity;
   public final JSONArray messages;

   public ScrollToBottomRunnable(ChatMessageActivity activity, JSONArray messages) {
      this.activity = activity;
      this.messages = messages;
   }

   public final void run() {
      ChatMessageActivity activity = this.activity;
      JSONArray messages = this.messages;
      Objects.requireNonNull(activity);

      try {
         // With ten or fewer messages, the last adapter item is scrolled to zero offset. Otherwise
         // the target is the index messages.length(), for example 20 for an array of 20 entries.
         if (activity.messages.size() <= 10) {
            activity.layoutManager.scrollToPositionWithOffset(activity.adapter.getItemCount() - 1, 0);
         } else {
            activity.layoutManager.scrollToPositionWithOffset(messages.length(), 0);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
