/*
 * Row holder for a RecyclerView list that finds a profile picture, name, school, time and end view
 * and sets fonts through StringHelper. Taps on the row's parent view go to an ItemClickListener
 * along with the tapped view's id and the row's adapter position.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ItemClickListener listener;
    public final TextView nameView;
    public final TextView timeView;
    public final SimpleDraweeView profilePic;
    public final TextView schoolView;
    public final LinearLayout endView;

    public CommentViewHolder(View view, FontManager fontManager, ItemClickListener itemClickListener) {
        super(view);
        this.listener = itemClickListener;
        this.profilePic = (SimpleDraweeView) view.findViewById(R.id.user_profile_pic);
        this.nameView = (TextView) view.findViewById(R.id.user_name);
        // Each StringHelper call takes the view found by the previous line, so these lookups must
        // keep this order.
        this.schoolView = (TextView) StringHelper.setBoldTypefaceAndFind(fontManager, this.nameView, view, R.id.school_name);
        this.timeView = (TextView) StringHelper.setBookTypefaceAndFind(fontManager, this.schoolView, view, R.id.time_view);
        this.endView = (LinearLayout) StringHelper.setBookTypefaceAndFind(fontManager, this.timeView, view, R.id.end_view);
        // Only the parent view has this holder as its click listener, so onClick always reports
        // the parent view's id.
        view.findViewById(R.id.parent_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ItemClickListener itemClickListener = this.listener;
        if (itemClickListener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or a layout is pending, and the listener receives that value unchanged.
            itemClickListener.onItemClick(view.getId(), getAdapterPosition());
        }
    }
}
