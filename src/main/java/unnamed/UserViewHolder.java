/*
 * RecyclerView row holder for a user entry. The constructor finds the picture, name, school and
 * time views, applies typefaces through FontManager and StringHelper, and sends clicks on
 * parent_view to the listener with the clicked view's id and the adapter position.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView name;
    public final TextView schoolName;
    public final ItemClickListener listener;
    public final SimpleDraweeView profilePic;
    public final TextView timeView;


    public UserViewHolder(View itemView, FontManager fontManager, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;

        profilePic = (SimpleDraweeView) itemView.findViewById(R.id.user_profile_pic);
        name = (TextView) itemView.findViewById(R.id.user_name);
        schoolName = (TextView) StringHelper.setBoldTypefaceAndFind(fontManager, name, itemView, R.id.school_name);
        timeView = (TextView) StringHelper.setBookTypefaceAndFind(fontManager, schoolName, itemView, R.id.time_view);
        timeView.setTypeface(fontManager.getCircularAirBook());

        // Only parent_view is wired, so taps elsewhere in the row never reach onClick.
        itemView.findViewById(R.id.parent_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null listener is allowed; clicks are then ignored.
        if (listener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a row that is removed
            // or awaiting layout, and the listener receives that value unchanged.
            listener.onItemClick(v.getId(), getAdapterPosition());
        }
    }
}
