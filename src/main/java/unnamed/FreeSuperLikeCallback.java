package unnamed;

import com.elvovel.livestory.home.Discover.ListFrg.ListDataViewFrg;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;

/**
 * Confirm on the free-superlike sheet: sends the superlike for the card on a superlike right.
 */
public final class FreeSuperLikeCallback implements SpendCoinsDialog.ResultCallback {
    public final ListDataViewFrg fragment;
    public final UserItemPojo userItem;

    @Override
    public final void onResult(boolean dontShowAgain, String coins) {
        ListDataViewFrg fragment = this.fragment;
        UserItemPojo userItem = this.userItem;
        // The item goes to the presenter on every confirm, whatever the box says.
        fragment.actionController.onUserSuperLike(userItem);
    }

    /**
     * The card is fixed when the sheet is made, so the superlike goes to that card.
     */
    public FreeSuperLikeCallback(ListDataViewFrg fragment, UserItemPojo userItem) {
        this.fragment = fragment;
        this.userItem = userItem;
    }
}
