/*
 * Feeds a RecyclerView from a list of UserItem objects. Placeholder items get a load-more row and
 * all other items get a user row. User rows show the formatted name, the creation date and up to
 * 30 characters of the about text. When the listener reports blur as enabled, the row instead
 * shows the name's first letter followed by asterisks and a blurred picture.
 * setOnAdapterItemClicked must be called before user rows are bound.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.elvovel.livestory.R;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so the caller's changes show up here once the
     * adapter is notified.
     */
    public final ArrayList<UserItem> users;
    public LoadMoreCallback loadMoreCallback;
    /**
     * Must be set before any user row binds. If it is null, bindUserViewHolder throws on
     * isBlurEnabled, the catch in onBindViewHolder swallows the error and the row stays unbound.
     */
    public BasePresenter2 onItemClickListener;
    public final FontManager imageLoader;
    public final DataManager formatter;

    public UserListAdapter(ArrayList<UserItem> users,
                           FontManager imageLoader,
                           DataManager formatter) {
        this.imageLoader = imageLoader;
        this.users = users;
        this.formatter = formatter;
        // One callback instance, tied to this adapter, is shared by every view holder.
        this.loadMoreCallback = new LoadMoreCallbackImpl(this);
    }

    @Override
    @SuppressLint("InflateParams")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 is what getItemViewType returns for placeholder items. Type 0 and any other value
        // get the user row layout.
        switch (viewType) {
            case 1:
                View loadMoreItem = StringHelper.inflate(parent, R.layout.load_more_layout, parent, false);
                viewHolder = new LoadMoreViewHolder(loadMoreItem, imageLoader, loadMoreCallback);
                break;
            case 0:
                View usrItemView = StringHelper.inflate(parent, R.layout.userlist_item_view, parent, false);
                viewHolder = new UserViewHolder(usrItemView, imageLoader, loadMoreCallback);
                break;
            default:
                View userItemView = StringHelper.inflate(parent, R.layout.userlist_item_view, parent, false);
                viewHolder = new UserViewHolder(userItemView, imageLoader, loadMoreCallback);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any exception during binding is swallowed and leaves the row as it was.
        try {
            switch (viewHolder.getItemViewType()) {
                case 1:
                    LoadMoreViewHolder loadMoreVH = (LoadMoreViewHolder) viewHolder;
                    // Uses the position argument to pick the item.
                    int pos_ = position;
                    UserItem ui2 = users.get(pos_);
                    // A placeholder's active flag decides whether its row shows the loading state
                    // or hides it.
                    if (ui2.active) {
                        loadMoreVH.showLoading();
                    } else {
                        loadMoreVH.hideLoading();
                    }
                    break;
                case 0:
                    UserViewHolder h = (UserViewHolder) viewHolder;
                    bindUserViewHolder(h, position);
                    break;
                default:
                    UserViewHolder userViewHolder = (UserViewHolder) viewHolder;
                    bindUserViewHolder(userViewHolder, position);
                    break;
            }
        } catch (Exception unused) {

        }
    }

    /**
     * Uses the holder's current adapter position. If the holder has no position, RecyclerView's
     * NO_POSITION (-1) makes users.get throw here, and nothing catches it.
     */
    public final void bindUserViewHolder(UserViewHolder h) {
        bindUserViewHolder(h, h.getAdapterPosition());
    }

    private void bindUserViewHolder(UserViewHolder h, int pos) {
        UserItem item = users.get(pos);
        // A null entry returns early and leaves whatever a recycled row showed before.
        if (item == null) return;

        if (onItemClickListener.isBlurEnabled()) {
            // keep only the first letter of the name and blur the picture
            StringBuilder str = new StringBuilder(formatter.formatName(item.getFirstName()));
            // Keeps the first character and masks the rest, so "Anna" becomes "A***". An empty
            // name stays empty.
            for (int j = 1; j < str.length(); j++) {
                str.setCharAt(j, '*');
            }
            if (item.getProfilePic() == null) {
                // Without a picture URL the avatar is cleared, so a recycled row does not keep an
                // old image.
                h.avatar.setImageURI((String) null);
            } else {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse(item.getProfilePic()))
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(18))
                    .build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(h.avatar.getController())
                    .build();
            h.avatar.setController(controller);
            }
            h.nameText.setText(str);
        } else {
            h.avatar.setImageURI(item.getProfilePic());
            h.nameText.setText(formatter.formatName(item.getFirstName()));
        }
        // The date is set in both branches, with or without blur.
        h.dateText.setText(formatter.formatDate(item.getCreation()));

        boolean isAboutTextAvailable = item.getAbout() != null &&
                !TextUtils.isEmpty(item.getAbout());
        if (isAboutTextAvailable) {
            String aboutText = item.getAbout();
            // Example: about text of 31 or more characters shows its first 30 followed by "..", so
            // 45 characters give 30 plus "..", while 30 characters show in full with no dots.
            String expandString = aboutText.length() < 31 ? "" : "..";
            String str = aboutText.substring(0, Math.min(aboutText.length(), 30));
            h.aboutText.setVisibility(View.VISIBLE);
            h.aboutText.setText(str + expandString);
        } else {
            h.aboutText.setVisibility(View.GONE);
        }
    }

    public void setOnAdapterItemClicked(BasePresenter2 aPresenter) {
        onItemClickListener = aPresenter;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        UserItem item = users.get(position);
        // Placeholder items map to view type 1, which selects the load-more layout; all other
        // items map to 0.
        int viewType = item.placeholder ? 1 : 0;
        return viewType;
    }
}
