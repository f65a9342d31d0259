/*
 * Handles loaded product lists for the profile screen by reaching into the presenter held by a
 * MyProfilePagePresenter.SubsPlanCallback: it always hides the loading progress, then either
 * stores non-empty products in the model and, if asked, shows the boost dialog, or clears the
 * model and reports an empty list.
 */
package unnamed;

import com.elvovel.livestory.MyProfile.MyProfilePagePresenter;
import com.elvovel.livestory.R;

import java.util.List;

public final class SubsPlanCallback2 implements ProductListCallbackContract {
    public final boolean showBoost;
    public final MyProfilePagePresenter.SubsPlanCallback presenterCallback;

    public SubsPlanCallback2(MyProfilePagePresenter.SubsPlanCallback presenterCallback, boolean showBoost) {
        this.presenterCallback = presenterCallback;
        this.showBoost = showBoost;
    }

    @Override
    public final void onSkuDetailsLoaded(List products, List subscriptions) {
        MyProfilePagePresenter.SubsPlanCallback callback = this.presenterCallback;
        boolean showBoost = this.showBoost;

        callback.presenter.loadingProgress.hide();
        if (products.size() > 0) {

            callback.presenter.model.updateDetailsData(products);

            // The dialog opens only when showBoost was set at construction and the model still
            // holds plans after the update; the middle plan is preselected first.
            if (!callback.presenter.model.isSubsPlanEmpty() && showBoost) {
                callback.presenter.model.selectMiddleItem();
                callback.presenter.boostDialog.showPlans(callback.presenter, callback.presenter.model.getSubsPlanList(), callback.presenter.slideArrayList);
            }

        } else {
            callback.presenter.model.clearProductList();
            if (callback.presenter.view != null)
                callback.presenter.view.showError(callback.presenter.activity.getString(R.string.subs_list_empty));
        }

    }
}
