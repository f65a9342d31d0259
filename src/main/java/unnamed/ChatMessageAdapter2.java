/*
 * Feeds a chat RecyclerView from a list of ChatMessage objects that it shares with the caller.
 * There are three row kinds: a join notice when the message text is empty, a sent bubble for the
 * user's own messages, and a received bubble for the rest. getItemViewType picks the kind and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder repeats the same
 * test so it can cast the holder and fill in its text. addMessage appends a message and notifies
 * the view of the new row.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

import java.util.List;

public class ChatMessageAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied, so the RecyclerView is not told about changes the caller
     * makes to this list outside addMessage.
     */
    public final List<ChatMessage> messages;
    public final Context context;

    public ChatMessageAdapter2(Context context, List<ChatMessage> messages) {
        this.messages = messages;
        this.context = context;
    }


    public void addMessage(ChatMessage message) {

        messages.add(message);

        // After an add the size is at least one, so the insert notice is the branch that runs; for
        // example, adding to 3 messages notifies position 3.
        if (messages.size() > 0) {
            notifyItemInserted(messages.size() - 1);
        } else {
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The empty-text test comes before the ownership test, so a message with null or empty
        // text shows as a join notice even when it is the user's own.
        if (TextUtils.isEmpty(messages.get(position).getMessage())) {
            return 2;
        } else if (messages.get(position).getIsMyMessage()) {
            return 1;
        } else {
            return 3;
        }

    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ChatMessage> getMessage() {
        return messages;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessage message = messages.get(position);

        // This must test in the same order as getItemViewType, or the casts below would receive a
        // holder of the wrong class.
        if (TextUtils.isEmpty(messages.get(position).getMessage()) ) {
            ConnectedViewHolder holder1 = (ConnectedViewHolder) holder;
            // Join rows show the username, since their message text is empty.
            holder1.userJoinedText.setText(message.getUsername());

        } else if (messages.get(position).getIsMyMessage()) {
            SentViewHolder holder1 = (SentViewHolder) holder;
            holder1.sentText.setText(message.getMessage());

        } else {
            ReceivedViewHolder holder1 = (ReceivedViewHolder) holder;
            holder1.receivedText.setText(message.getMessage());
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Stays null for any view type other than 1, 2 or 3; getItemViewType only returns those
        // three.
        RecyclerView.ViewHolder viewHolder = null;
        Log.i("atadn", "onCreateViewHolder: " + viewType);

        if (viewType == 2) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.user_connected, parent, false);
            viewHolder = new ConnectedViewHolder(view);

        } else if (viewType == 1) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_message_sent, parent, false);
            viewHolder = new SentViewHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_message_received, parent, false);
            viewHolder = new ReceivedViewHolder(view);
        }
        return viewHolder;
    }

    public static class SentViewHolder extends RecyclerView.ViewHolder {

        public final TextView sentText;

        public SentViewHolder(View itemView) {
            super(itemView);
            sentText = itemView.findViewById(R.id.message_body);
        }
    }


    public static class ReceivedViewHolder extends RecyclerView.ViewHolder {

        public final TextView receivedText;

        public ReceivedViewHolder(View itemView) {
            super(itemView);
            receivedText = itemView.findViewById(R.id.message_body);
        }
    }

    /**
     * All three holders read the same id, message_body, each from its own layout.
     */
    public static class ConnectedViewHolder extends RecyclerView.ViewHolder {

        public final TextView userJoinedText;

        public ConnectedViewHolder(View itemView) {
            super(itemView);
            userJoinedText = itemView.findViewById(R.id.message_body);
        }
    }
}
