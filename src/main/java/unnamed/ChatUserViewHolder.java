/*
 * Row holder for a list of chat users: it finds the profile picture, name, school and time views
 * once, applies typefaces, and turns taps on the row's parent view into item-click callbacks that
 * carry the tapped view's id and the row's adapter position.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class ChatUserViewHolder
extends RecyclerView.ViewHolder
implements View.OnClickListener {
    public final TextView timeView;
    public final TextView schoolName;
    public final TextView userName;
    public final SimpleDraweeView profilePic;
    public final ItemClickListener clickListener;

    public ChatUserViewHolder(View view, FontManager fontManager, ItemClickListener itemClickListener) {
        super(view);
        this.clickListener = itemClickListener;
        this.profilePic = (SimpleDraweeView)view.findViewById(R.id.user_profile_pic);
        this.userName = (TextView)view.findViewById(R.id.user_name);
        // The helper's result is cast to TextView and kept as the school view; the time view below
        // is obtained the same way from the second helper call, which receives the school view.
        this.schoolName = (TextView)StringHelper.setBoldTypefaceAndFind(fontManager, this.userName, view, R.id.school_name);
        this.timeView = (TextView)StringHelper.setBookTypefaceAndFind(fontManager, this.schoolName, view, R.id.time_view);
        this.timeView.setTypeface(fontManager.getCircularAirBook());
        view.findViewById(R.id.parent_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listener may be null, in which case taps on the row are ignored.
        if (this.clickListener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or not yet laid out, and the listener receives that value unchanged.
            this.clickListener.onItemClick(view.getId(), this.getAdapterPosition());
        }
    }
}
