/*
 * Ends the wait for store details on the home screen and shows the discounted plans this callback
 * was built with.
 */
package unnamed;

import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.suresh.innapp_purches.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the store details for the discounted plan list and opens the plan picker with it.
 */
public final class SubsDiscountCallback implements ProductListCallbackContract {
    public final HomePresenterImpl presenter;
    public final ArrayList<SubsPlan> plans;

    public SubsDiscountCallback(HomePresenterImpl presenter, ArrayList<SubsPlan> plans) {
        this.presenter = presenter;
        this.plans = plans;
    }

    @Override
    public void onSkuDetailsLoaded(List<SkuDetails> details, List<String> productIds) {
        presenter.progressDialog.dismiss();
        presenter.homeDataModel.updateDetailsData(details);
        // The store details reach the home data model either way, but the picker gets the list
        // given at construction. An empty list only closes the progress dialog.
        if (!plans.isEmpty()) {
            presenter.boostDialog.showPlans(presenter, plans, presenter.homeItems);
        }
    }
}
