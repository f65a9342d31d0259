/*
 * A row holder for a user list that binds a profile image and three text views, setting their
 * typefaces through FontManager. Clicks on the parent view go to an ItemClickListener along with
 * the clicked view's id and the adapter position.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class UserViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ItemClickListener clickListener;
    public final SimpleDraweeView profileImage;
    public final TextView userNameView;
    public final TextView timeView;
    public final TextView schoolNameView;

    public UserViewHolder3(View view, FontManager fontManager, final ItemClickListener clickListener) {
        super(view);
        this.clickListener = clickListener;
        this.profileImage = (SimpleDraweeView) view.findViewById(R.id.user_profile_pic);
        TextView textView = (TextView) view.findViewById(R.id.user_name);
        this.userNameView = textView;
        // StringHelper is given the previously found view and returns the next one; the chain goes
        // user_name, then school_name, then time_view.
        TextView textView2 = (TextView) StringHelper.setBoldTypefaceAndFind(fontManager, textView, view, R.id.school_name);
        this.schoolNameView = textView2;
        this.timeView = (TextView) StringHelper.setBookTypefaceAndFind(fontManager, textView2, view, R.id.time_view);
        this.timeView.setTypeface(fontManager.getCircularAirBook());
        view.findViewById(R.id.parent_view).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // With a null listener, clicks do nothing.
        if (this.clickListener != null) {
            // When triggered by the listener set in the constructor, the id is parent_view's.
            // getAdapterPosition can be -1 while the list is being laid out again.
            this.clickListener.onItemClick(view.getId(), getAdapterPosition());
        }
    }
}
