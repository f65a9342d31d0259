/*
 * Lists profile photo slots from ProfilePicture items, and each item's type picks a loading, empty
 * or photo layout. setData replaces the whole list and redraws it. The click listener is handed to
 * empty and photo holders only when they are created, so setListener must come before the list is
 * first drawn for those rows to react.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.editProfile.Model.ProfilePicEmptyViewHolder;
import com.elvovel.livestory.editProfile.Model.ProfilePicItemViewHolder;
import com.elvovel.livestory.editProfile.Model.ProfilePicLoadingViewHolder;
import com.elvovel.livestory.editProfile.Model.ProfilePicture;

import java.util.ArrayList;

/**
 * Shows the profile photo slots: a photo (its local file while uploading), an upload in progress,
 * or the empty slot to add one.
 */
public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DataManager utility;
    /**
     * The adapter's own list. setData copies the caller's items into it, so later additions or
     * removals in the caller's list show only after another setData.
     */
    public final ArrayList<ProfilePicture> pictures = new ArrayList<>();
    public ItemClickListener listener;

    public ProfileAdapter(DataManager utility) {
        this.utility = utility;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<ProfilePicture> data) {
        pictures.clear();
        pictures.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type number is used directly as the view type, which onCreateViewHolder
        // compares with the ProfilePicture constants.
        return pictures.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ProfilePicture.PROFILE_PIC_LOADING) {
            return new ProfilePicLoadingViewHolder(StringHelper.inflateLayout(parent, R.layout.profile_pic_loading_item, parent, false));
        } else if (viewType == ProfilePicture.PROFILE_PIC_EMPTY) {
            return new ProfilePicEmptyViewHolder(StringHelper.inflateLayout(parent, R.layout.profile_pic_empty_item, parent, false), listener);
        }
        // Any type other than loading or empty falls through to the photo layout.
        return new ProfilePicItemViewHolder(StringHelper.inflateLayout(parent, R.layout.profile_pic_item, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfilePicture picture = pictures.get(position);
        if (holder instanceof ProfilePicItemViewHolder) {
            ProfilePicItemViewHolder item = (ProfilePicItemViewHolder) holder;
            item.sdvProfilePic.setImageURI(picture.getProfilePic());
            // The tick marks which photo is the current profile picture.
            item.ivProfileCheckBox.setImageResource(picture.isProfilePic()
                    ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
            item.llSetProfile.setVisibility(View.VISIBLE);
        } else if (holder instanceof ProfilePicLoadingViewHolder) {
            String path = picture.getProfilePicPath();
            if (path != null)
                ((ProfilePicLoadingViewHolder) holder).sdvProfilePic.setImageURI(path.startsWith("/") ? "file://" + path : path);
        }
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }
}
