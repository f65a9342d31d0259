package unnamed;

import com.elvovel.livestory.R;
import com.suresh.innapp_purches.SkuDetails;

import java.util.List;

/**
 * Receives the store prices of the subscription plans for another user's profile and opens the
 * plans dialog, or reports an empty list.
 */
public final class SubsPurchaseListener implements ProductListCallbackContract {
    public final ProfilePresenterImpl presenter;

    public SubsPurchaseListener(ProfilePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSkuDetailsLoaded(List<SkuDetails> details, List<String> productIds) {
        // Hidden first, so the progress closes on both paths.
        presenter.progressIndicator.hide();
        if (details.size() > 0) {
            // Stored before showPlans, so the dialog gets plans with the store's details.
            presenter.dataModel.updateDetailsData(details);
            presenter.sessionManager.showPlans(presenter, presenter.dataModel.getSubsPlanList(), presenter.mediaItems);
        } else {
            // No store details: the plans cannot be bought, so none are kept.
            presenter.dataModel.clearProductList();
            if (presenter.view != null)
                presenter.view.showError(presenter.activity.getString(R.string.subs_list_empty));
        }
    }
}
