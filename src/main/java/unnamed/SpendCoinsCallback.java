package unnamed;

import com.elvovel.livestory.home.Discover.ListFrg.ListDataViewFrg;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;
import com.elvovel.livestory.home.Prospects.ProspectsFrg;

/**
 * Confirm on a spend-coins sheet: on Discover it remembers "don't show again" and sends the
 * superlike for the card; on Prospects it remembers it and buys the boost plan.
 */
public final class SpendCoinsCallback implements SpendCoinsDialog.ResultCallback {
    public final ListDataViewFrg listFragment;
    public final UserItemPojo item;
    public final ProspectsFrg prospectsFragment;
    public final int planId;

    public SpendCoinsCallback(ListDataViewFrg listFragment, UserItemPojo item) {
        this.listFragment = listFragment;
        this.item = item;
        this.prospectsFragment = null;
        this.planId = 0;
    }

    public SpendCoinsCallback(ProspectsFrg prospectsFragment, int planId) {
        this.listFragment = null;
        this.item = null;
        this.prospectsFragment = prospectsFragment;
        this.planId = planId;
    }

    @Override
    public void onResult(boolean dontShowAgain, String coins) {
        // Made for Discover when listFragment is set; otherwise made for Prospects, whose fragment
        // is then never null.
        if (listFragment != null) {
            listFragment.preferenceTaskDataSource.setShowSuperlikeCoinDialog(dontShowAgain);
            listFragment.actionController.onUserSuperLike(item);
        } else {
            // The choice is stored before the purchase is requested, so it holds whatever the
            // purchase does.
            prospectsFragment.preferenceDataSource.setShowDateCoinDialog(dontShowAgain);
            prospectsFragment.presenter.requestPlanPurchase(planId);
        }
    }
}
