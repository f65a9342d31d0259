/*
 * Adapter for a list of coin items with two row kinds: user rows showing picture, formatted name,
 * formatted creation time and a shortened about text, and placeholder rows that show a loading or
 * failed state. getItemViewType maps each item's placeholder flag to type 1 or 0,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row using the
 * holder's current adapter position. Taps are routed to a UserItemClickHandler created in the
 * constructor; a BasePresenter2 can be stored separately through setAdapterItemClicked.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

import java.util.ArrayList;

public class SuperlikesAdapter
extends RecyclerView.g<RecyclerView.b0> {
    public final FontManager fontProvider;
    public final DataManager textFormatter;
    public final ArrayList<CoinItem> items;
    public ItemClickListener itemClickListener;
    public BasePresenter2 adapterItemClickListener;

    public SuperlikesAdapter(ArrayList<CoinItem> arrayList, FontManager fontManager, DataManager dataManager) {
        this.fontProvider = fontManager;
        this.items = arrayList;
        this.textFormatter = dataManager;
        // One click handler, bound to this adapter, is created here and passed to every holder
        // made in onCreateViewHolder.
        this.itemClickListener = new UserItemClickHandler(this);
    }

    public final void bindUserViewHolder(UserViewHolder userViewHolder) {
        // Reads the holder's adapter position rather than the bind position; a value of -1 makes
        // get throw, and onBindViewHolder catches that.
        int n2 = userViewHolder.getAdapterPosition();
        CoinItem item = this.items.get(n2);
        userViewHolder.profilePic.setImageURI(item.getProfilePic());
        userViewHolder.name.setText(this.textFormatter.formatName(item.getFirstName()));
        userViewHolder.timeView.setText(this.textFormatter.formatTime(item.getCreation()));
        // With no about text the school view is hidden and the early return skips the truncation
        // below.
        if (item.getAbout() == null || TextUtils.isEmpty(item.getAbout())) {
            userViewHolder.schoolName.setVisibility(View.GONE);
            return;
        }
        // Shows at most 30 characters of the about text, marking cut text with ".."
        String string2 = item.getAbout();
        // Example: a 40-character about text shows its first 30 characters plus "..", while a
        // 30-character text shows in full with no suffix.
        String string3 = string2.length() < 31 ? "" : "..";
        String string4 = string2.substring(0, Math.min(string2.length(), 30));
        userViewHolder.schoolName.setVisibility(View.VISIBLE);
        userViewHolder.schoolName.setText(string4 + string3);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int n2) {
        // Placeholder items get view type 1 and all others 0; onCreateViewHolder relies on the
        // same two numbers.
        if (this.items.get(n2).placeholder) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.b0 b02, int n2) {
        int n3 = b02.getItemViewType();
        // Any exception while binding, such as a wrong holder cast or a stale position, is
        // swallowed and leaves the row as it was.
        try {
            switch (n3) {
                // Type 0 and any unknown type break out of the switch and are bound as user rows.
                default: {
                    break;
                }
                case 1: {
                    LoadMoreViewHolder2 loadMoreViewHolder2 = (LoadMoreViewHolder2)b02;
                    n2 = loadMoreViewHolder2.getAdapterPosition();
                    // The placeholder's loading flag picks between the spinner state and the
                    // failed state.
                    if (this.items.get(n2).loading) {
                        loadMoreViewHolder2.showLoading();
                        return;
                    }
                    loadMoreViewHolder2.showFailed();
                    return;
                }
                case 0: 
            }
            this.bindUserViewHolder((UserViewHolder)b02);
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    @Override
    @SuppressLint(value={"InflateParams"})
    public RecyclerView.b0 onCreateViewHolder(ViewGroup viewGroup, int n2) {
        // Unknown view types fall back to a user row, the same as type 0.
        switch (n2) {
            default: {
                View view = StringHelper.inflate(viewGroup, R.layout.userlist_item_view, viewGroup, false);
                return new UserViewHolder(view, this.fontProvider, this.itemClickListener);
            }
            case 1: {
                View view = StringHelper.inflate(viewGroup, R.layout.load_more_layout, viewGroup, false);
                return new LoadMoreViewHolder2(view, this.fontProvider, this.itemClickListener);
            }
            case 0: 
        }
        View view = StringHelper.inflate(viewGroup, R.layout.userlist_item_view, viewGroup, false);
        return new UserViewHolder(view, this.fontProvider, this.itemClickListener);
    }

    public void setAdapterItemClicked(BasePresenter2 basePresenter2) {
        this.adapterItemClickListener = basePresenter2;
    }
}
