/*
 * Watches the live chat adapter and reacts only to inserted rows: the first insertion hides the
 * first-message hint, and each insertion scrolls the list to its last row. Changes reported
 * through other notify calls, such as notifyDataSetChanged, do not reach this method.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * Keeps the live chat on its newest message, and drops the "write the first message" hint once
 * there is one.
 */
public final class ChatScrollObserver extends RecyclerView.AdapterDataObserver {
    public final LiveBroadcastActivity activity;
    public final ChatMessageAdapter adapter;
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    public ChatScrollObserver(LiveBroadcastActivity activity, ChatMessageAdapter adapter, LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.activity = activity;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        activity.firstMessageTv.setVisibility(View.GONE);
        // With 5 messages the list scrolls to position 4, the newest row.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }
}
