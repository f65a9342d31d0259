package unnamed;

import com.elvovel.livestory.home.Discover.ListFrg.ListDataViewFrg;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;

public final class FollowUserCallback implements FollowHelper.ResultCallback {
    public final ListDataViewFrg fragment;
    public final UserItemPojo userItem;

    @Override
    public final void onFollowResult(boolean isSuccess, String message) {
        ListDataViewFrg fragment = this.fragment;
        UserItemPojo userItem = this.userItem;
        // The item goes to the presenter after every result, successful or not.
        fragment.presenter.updateUserItem(userItem);
    }

    public FollowUserCallback(ListDataViewFrg fragment, UserItemPojo userItem) {
        this.fragment = fragment;
        this.userItem = userItem;
    }
}
