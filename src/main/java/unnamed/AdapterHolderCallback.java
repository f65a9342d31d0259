package unnamed;

import com.elvovel.livestory.R;

/**
 * The row clicks of UserListAdapter2: a tap on a user row goes to the presenter set on the adapter.
 */
public final class AdapterHolderCallback implements ItemClickListener {
    public final UserListAdapter2 adapter;

    public AdapterHolderCallback(UserListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(int viewId, int position) {
        if (viewId == R.id.parent_view && adapter.adapterCallback != null) {
            adapter.adapterCallback.onItemClick(position);
        }
    }
}
