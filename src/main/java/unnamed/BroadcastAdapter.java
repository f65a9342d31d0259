/*
 * Shows the broadcast users held in the presenter's broadcastStore, reading the store's list
 * directly for both count and rows. setPresenter also registers the adapter with that store, so
 * the store can refresh it when the list changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

/**
 * The live broadcasts grid: the broadcaster's picture and name, viewers and the coins a minute of
 * watching costs. A tap goes to the tab with the broadcast's position and price.
 */
public class BroadcastAdapter extends RecyclerView.Adapter<BroadcastAdapter.BroadcastHolder> {

    public LiveBroadcastsPresenter presenter;

    /**
     * This must be called before the grid expects rows. Until then getItemCount reports 0, so
     * onBindViewHolder never touches a null presenter.
     */
    public void setPresenter(LiveBroadcastsPresenter presenter) {
        this.presenter = presenter;
        presenter.broadcastStore.adapter = this;
    }

    @Override
    public BroadcastHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BroadcastHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_broadcast_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final BroadcastHolder holder, int position) {
        // Position indexes the store's list directly, so the list and the adapter's notifications
        // must stay in step.
        final BroadcastUser user = presenter.broadcastStore.broadcastUsers.get(position);
        if (user.getUserPic() != null) {
            // A null picture leaves the view's current image unchanged.
            holder.picture.setImageURI(user.getUserPic());
        }
        holder.name.setText(user.getUserName());
        holder.viewers.setText(String.valueOf(user.getDefaultViewCount()));
        // The per-minute cost is inserted into the slash_min string resource.
        holder.price.setText(holder.price.getContext().getString(R.string.slash_min, user.getDefaultMinuteCost()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's view may be null once the tab is detached, and then the tap does
                // nothing.
                if (presenter.view != null) {
                    // The position is read when the tap happens, so it follows any moves since
                    // binding. The cost comes from the user captured at bind time.
                    presenter.view.onBroadcastItemClick(holder.getAdapterPosition(), user.getDefaultMinuteCost());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // When no presenter is set yet, the count is 0.
        return presenter == null ? 0 : presenter.broadcastStore.broadcastUsers.size();
    }

    public static class BroadcastHolder extends RecyclerView.ViewHolder {
        public final SimpleDraweeView picture;
        public final TextView name;
        public final TextView viewers;
        public final TextView price;

        public BroadcastHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.broadcast_picture);
            name = itemView.findViewById(R.id.broadcast_name);
            viewers = itemView.findViewById(R.id.broadcast_viewers);
            price = itemView.findViewById(R.id.broadcast_price);
        }
    }
}
