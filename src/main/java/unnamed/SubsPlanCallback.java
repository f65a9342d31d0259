package unnamed;

import com.suresh.innapp_purches.SkuDetails;

import java.util.List;

/**
 * Receives the store details of the subscription plans the home screen asked for: store prices go
 * onto the plans, then the plan picker opens when there are plans.
 */
public final class SubsPlanCallback implements ProductListCallbackContract {
    public final HomePresenterImpl presenter;

    public SubsPlanCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSkuDetailsLoaded(List<SkuDetails> details, List<String> productIds) {
        presenter.progressDialog.dismiss();
        // The details are stored before the check, whether or not the picker opens.
        presenter.homeDataModel.updateDetailsData(details);
        // With no plans the dialog is dismissed and nothing else is shown.
        if (!presenter.homeDataModel.isSubsPlanEmpty()) {
            presenter.boostDialog.showPlans(presenter, presenter.homeDataModel.getSubsPlanList(), presenter.homeItems);
        }
    }
}
