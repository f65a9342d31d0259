/*
 * Shows a list of chat strings in a RecyclerView, each row inflated from item_message_sent and
 * bound as the stored name, a colon and the message. The adapter holds the caller's list itself
 * rather than a copy, so rows show whatever that list contains at bind time, and
 * ChatScrollObserver reacts when rows are inserted into it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

import java.util.ArrayList;

/**
 * The messages the viewer wrote on a live broadcast, each shown under the viewer's name.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageHolder> {
    public final Context context;
    public final ArrayList<String> messages;
    public final LinearLayoutManager layoutManager;
    public final String myName;
    public final String myPic;

    public ChatMessageAdapter(Context context, ArrayList<String> messages, LinearLayoutManager layoutManager, String myName, String myPic) {
        this.context = context;
        this.messages = messages;
        this.layoutManager = layoutManager;
        this.myName = myName;
        this.myPic = myPic;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_sent, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        // With myName "Ann" and the message "hi" the row reads "Ann: hi"; every row gets the same
        // name because only one name is stored.
        holder.message.setText(myName + ": " + messages.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so after the owner adds to it a notify
        // call is still needed before new rows appear.
        return messages.size();
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public final TextView message;

        public MessageHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.message_body);
        }
    }
}
