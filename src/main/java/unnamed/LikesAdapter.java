/*
 * Backs a RecyclerView list that mixes user rows with a load-more row. The isLoadMore flag on each
 * list item picks view type 1 or 0. onCreateViewHolder inflates the matching layout and gives
 * every holder the shared font manager and the adapter's callback. onBindViewHolder then either
 * fills a user row from the list or turns the load-more spinner on or off from isLoading.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

import java.util.ArrayList;

public class LikesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public BasePresenter2 clickListener;
    public final ArrayList<ListItem> users;
    public final FontManager imageLoader;
    public final DataManager textFormatter;
    /**
     * Created in the constructor around this adapter and passed to every view holder, so all rows
     * share one callback object.
     */
    public ItemClickListener listener;

    public LikesAdapter(ArrayList<ListItem> likeslist, FontManager imageLoader, DataManager textFormatter) {
        this.imageLoader = imageLoader;
        this.users = likeslist;
        this.textFormatter = textFormatter;
        this.listener = new AdapterCallback2(this);
    }

    public final void bindUserViewHolder(UserViewHolder2 holder){
        // Uses the adapter position rather than the bound one. An invalid position throws in get().
        bindUserViewHolder(holder, holder.getAdapterPosition());
    }

    private void bindUserViewHolder(UserViewHolder2 holder, int position){
        ListItem userData = (this.users.get(position));

        // A null entry returns without touching the holder, so a recycled holder keeps what it
        // last showed.
        if (userData == null)
            return;

        holder.profileImage.setImageURI(userData.getProfilePic());
        holder.nameText.setText(this.textFormatter.formatName(userData.getFirstName()));
        holder.dateText.setText(this.textFormatter.formatDate(userData.getCreation()));

        if(userData.getAbout() != null && !TextUtils.isEmpty(userData.getAbout())){

            String about = userData.getAbout();
            // A bio is cut to 30 characters, and '..' is added only when it is longer: a
            // 45-character bio shows its first 30 plus '..', while a 30-character bio shows whole.
            String ellipsis = about.length() < 31 ? "" : "..";
            String maxBio = about.substring(0, Math.min(about.length(), 30));

            holder.aboutText.setVisibility(View.VISIBLE);
            holder.aboutText.setText(maxBio+ellipsis);
        }else{
            holder.aboutText.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return this.users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the load-more row; every other item is a user row of type 0.
        if(users.get(position).isLoadMore){
            return 1; // user is a loadmore view
        }else {
            return 0; // user is a user card view
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast follows the holder's own view type, which matches what onCreateViewHolder built
        // for it.
        int viewType = viewHolder.getItemViewType(); // to determine view type
        // Any exception thrown while binding, such as a bad cast or an out-of-range index, is
        // caught and dropped, so the row stays as it was.
        try{
            switch (viewType) {

                case 0:
                    bindUserViewHolder((UserViewHolder2) viewHolder, position);
                    break;

                case 1:
                    LoadMoreViewHolder2 loadMoreViewHolder = (LoadMoreViewHolder2)viewHolder;
                    // The loading flag is read at the holder's adapter position, not at the
                    // position argument.
                    int pos = loadMoreViewHolder.getAdapterPosition();
                    if(users.get(pos).isLoading){
                        loadMoreViewHolder.showProgress();
                    }else {
                        loadMoreViewHolder.hideProgress();
                    }
                    break;

                default:
                    bindUserViewHolder((UserViewHolder2) viewHolder, position);
                    break;
            }
        }catch (Exception ignored){

        }
    }


    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        View view;

        switch (viewType) {

            case 0:
                view = StringHelper.inflateLayout(viewGroup,R.layout.userlist_item_view,viewGroup,false);
                viewHolder = new UserViewHolder2(view, this.imageLoader, listener);
                break;

            case 1:
                view = StringHelper.inflateLayout(viewGroup,R.layout.load_more_layout,viewGroup,false);
                viewHolder = new LoadMoreViewHolder2(view, imageLoader, listener);
                break;

            // Unknown view types fall back to a user row, as the default case in onBindViewHolder
            // does.
            default:
                view = StringHelper.inflateLayout(viewGroup,R.layout.userlist_item_view,viewGroup,false);
                viewHolder = new UserViewHolder2(view, this.imageLoader, listener);
                break;
        }
        return viewHolder;
    }

    public void setClickListener(BasePresenter2 clickListener) {
        this.clickListener = clickListener;
    }
}
