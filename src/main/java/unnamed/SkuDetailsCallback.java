/*
 * Receives product details from the store and copies their price text and currency onto the
 * subscription plans of the presenter's view model. Each product is compared with every plan by
 * its Android id, so one product can update several plans, and unmatched plans keep their previous
 * price. When at least one product arrived and plans exist, the middle plan is selected and the
 * plan list is shown. When no product arrived, the plans are cleared and an error is shown.
 */
package unnamed;

import android.util.Log;

import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.suresh.innapp_purches.SkuDetails;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SkuDetailsCallback implements ProductListCallbackContract {
    public final PreferencePresenter3.BillingHandler billingHandler;

    @Override
    public final void onSkuDetailsLoaded(List list, List otherList) {
        // The progress indicator is dismissed before any branch, so it closes even when nothing is
        // shown afterwards.
        this.billingHandler.presenter.progressHelper.dismiss();
        if (list.size() > 0) {
            PassportViewModel passportViewModel = this.billingHandler.presenter.prefManager;
            // Fails at once with a NullPointerException if the view model is missing, instead of
            // failing inside the loop.
            Objects.requireNonNull(passportViewModel);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) it.next();
                Log.d("8ry", ":" + skuDetails.toString());
                String productId = skuDetails.getProductId();
                for (SubsPlan subsPlan : passportViewModel.subsPlans) {
                    Log.d("8ry", ":" + subsPlan.toString());
                    if (productId.equals(subsPlan.getActualIdForAndroid())) {
                        subsPlan.setPrice_text(skuDetails.getPriceText());
                        subsPlan.setCurrencySymbol(skuDetails.getCurrency());
                    }
                }
            }
            // Products with no plans at all end here silently: nothing is shown and no error
            // appears.
            if (!this.billingHandler.presenter.prefManager.subsPlans.isEmpty()) {
                this.billingHandler.presenter.prefManager.selectMiddleItem();
                PreferencePresenter3 presenter = this.billingHandler.presenter;
                presenter.purchaseHelper.showPlans(presenter, presenter.prefManager.getSubsPlanList(), this.billingHandler.presenter.pendingItems);
                return;
            }
            return;
        }
        PreferencePresenter3 presenter = this.billingHandler.presenter;
        // An empty product list clears all plans, so stale prices from an earlier load are not
        // shown.
        presenter.prefManager.subsPlans.clear();
        ErrorView errorView = presenter.view;
        if (errorView != null) {
            errorView.showError(presenter.activity.getString(R.string.subs_list_empty));
        }
    }

    public SkuDetailsCallback(PreferencePresenter3.BillingHandler billingHandler) {
        this.billingHandler = billingHandler;
    }
}
