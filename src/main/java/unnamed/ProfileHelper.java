/*
 * Maps a click on a photo slot, given as the clicked view's id and the slot's position, to one of
 * the EditProfileListener callbacks. setListener supplies both the listener and the list view, and
 * every click is ignored until it is called. Positions are looked up in the profilePictures list
 * passed at construction.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.editProfile.Model.ProfilePicture;

import java.util.ArrayList;

/**
 * Turns taps on the photo slots into the listener's actions: the empty slot adds a photo, the
 * cross removes one, "set as profile" marks one, and the photo itself opens full screen.
 */
public class ProfileHelper implements ItemClickListener {
    public final Activity activity;
    public final ArrayList<ProfilePicture> profilePictures;
    public EditProfileListener listener;
    public RecyclerView recyclerView;

    public ProfileHelper(Activity activity, ArrayList<ProfilePicture> profilePictures) {
        this.activity = activity;
        this.profilePictures = profilePictures;
    }

    public void setListener(EditProfileListener listener, RecyclerView recyclerView) {
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemClick(int viewId, int position) {
        // Drops positions outside the list, such as -1 for a row no longer bound, so that
        // get(position) below cannot throw.
        if (listener == null || position < 0 || position >= profilePictures.size())
            return;
        if (viewId == R.id.iv_empty_item_icon || viewId == R.id.rl_empty_item) {
            listener.onEmptyPicClick(position);
        } else if (viewId == R.id.rl_close) {
            listener.onPicRemove(position);
        } else if (viewId == R.id.ll_set_profile) {
            listener.onSetAsProfilePic(position);
        } else if (viewId == R.id.sdv_profile_pic) {
            // The tapped row's own photo view is passed along with the url. It stays null when the
            // row is not on screen or no list view was given.
            View shared = null;
            RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null)
                shared = holder.itemView.findViewById(R.id.sdv_profile_pic);
            listener.onPicPreview(profilePictures.get(position).getProfilePic(), shared);
        }
    }
}
