/*
 * Binds a list of MemberItem rows to a RecyclerView. Items flagged loading become a footer that
 * shows a spinner or, after a failure, a retry button; all other items become user rows. A user
 * row shows a name, a profile picture, a date and a short about line. When the presenter set
 * through setAdapterCallabck reports an expired subscription, the name is masked and the picture
 * blurred. All holders share one callback created in the constructor, and the users list is held
 * rather than copied, so changes to it need the usual notify calls.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.elvovel.livestory.R;

import java.util.ArrayList;

@SuppressWarnings("FieldCanBeLocal")
public class UserListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<MemberItem> users;
    public final FontManager profileLoader;
    public final DataManager formatter;
    /**
     * Created once in the constructor and passed to every holder, so clicks in any holder reach
     * this adapter.
     */
    public ItemClickListener holderCallback;
    /**
     * Must be set before user rows bind, because every user row asks it whether the subscription
     * has expired.
     */
    public BasePresenter2 adapterCallback;

    public UserListAdapter2(ArrayList<MemberItem> users, FontManager profileLoader, DataManager formatter) {
        super();
        this.profileLoader = profileLoader;
        this.users = users;
        this.formatter = formatter;
        holderCallback = new AdapterHolderCallback(this);
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the loading footer and 0 is a user row; onCreateViewHolder and
        // onBindViewHolder switch on the same numbers.
        if (users.get(position).loading) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is caught and dropped, so a row that fails keeps whatever
        // the recycled holder last showed.
        try {
            switch (holder.getItemViewType()) {
                case 1:
                    LoadMoreViewHolder2 loadMoreViewHolder = (LoadMoreViewHolder2) holder;
                    int pos = position;
                    if (users.get(pos).loadingFailed) {
                        loadMoreViewHolder.showRetry();
                    } else {
                        loadMoreViewHolder.showLoading();
                    }
                    break;
                default:
                    bindUserViewHolder((ChatUserViewHolder) holder, position);
            }
        } catch (Exception e) {
            //ignored
        }
    }

    public final void bindUserViewHolder(ChatUserViewHolder userViewHolder, int position) {
        MemberItem memberItem = users.get(position);
        if (memberItem == null)
            return;
        // An expired subscription keeps only the first character of the formatted name, so Anna
        // becomes A***. The picture is loaded through Fresco with
        // IterativeBoxBlurPostProcessor(30), and the holder's old controller is passed on for
        // reuse.
        if (adapterCallback.isSubsExpired()) {
            StringBuilder firstNameCipherBuilder = new StringBuilder(formatter.formatName(memberItem.getFirstName()));
            for (int j = 1; j < firstNameCipherBuilder.length(); j++) {
                firstNameCipherBuilder.setCharAt(j, '*');
            }
            userViewHolder.userName.setText(firstNameCipherBuilder);
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(memberItem.getProfilePic()))
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(30)).build();
            @SuppressLint("RestrictedApi") AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(userViewHolder.profilePic.getController())
                    .build();
            userViewHolder.profilePic.setController(controller);
        } else {
            // An active subscription gets the plain picture URI and the full name; both branches
            // set both views, so a recycled holder never keeps a masked or blurred state.
            userViewHolder.profilePic.setImageURI(memberItem.getProfilePic());
            userViewHolder.userName.setText(formatter.formatName(memberItem.getFirstName()));
        }
        userViewHolder.timeView.setText(formatter.formatDate(memberItem.getCreation()));
        if (memberItem.getAbout() != null && !TextUtils.isEmpty(memberItem.getAbout())) {
            String text = memberItem.getAbout();
            // About text over 30 chars is cut to its first 30 plus "..": 40 chars become 32, and
            // exactly 30 stay whole. An empty or null about hides the line.
            String suffix = text.length() < 31 ? "" : "..";
            String aboutMe = text.substring(0, Math.min(text.length(), 30));
            userViewHolder.schoolName.setVisibility(View.VISIBLE);
            userViewHolder.schoolName.setText(aboutMe + suffix);
        } else {
            userViewHolder.schoolName.setVisibility(View.GONE);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View view1 = StringHelper.inflateLayout(parent, R.layout.load_more_layout, parent, false);
                return new LoadMoreViewHolder2(view1, this.profileLoader, holderCallback);
            default:
                View view2 = StringHelper.inflateLayout(parent, R.layout.userlist_item_view, parent, false);
                return new ChatUserViewHolder(view2, this.profileLoader, holderCallback);
        }
    }

    public void setAdapterCallabck(BasePresenter2 adapterCallabck) {
        this.adapterCallback = adapterCallabck;
    }
}
