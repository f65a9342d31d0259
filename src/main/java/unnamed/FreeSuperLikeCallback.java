package unnamed;

import com.elvovel.livestory.home.Discover.ListFrg.ListDataViewFrg;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;

/**
 * Confirm on the free-superlike sheet: sends the superlike for the card on a superlike right.
 */
public final class FreeSuperLikeCallback implements SpendCoinsDialog.ResultCallback {
    public final ListDataViewFrg fragment;
    public final UserItemPojo item;

    public FreeSuperLikeCallback(ListDataViewFrg fragment, UserItemPojo item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onResult(boolean dontShowAgain, String coins) {
        fragment.actionController.onUserSuperLike(item);
    }
}
