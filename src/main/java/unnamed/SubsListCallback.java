package unnamed;

import com.suresh.innapp_purches.InnAppSdk;
import com.suresh.innapp_purches.SkuDetails;

import java.util.List;

/**
 * The store has answered for the subscription plans of the watch screen: the plans dialog opens.
 */
public final class SubsListCallback implements InnAppSdk.DetailsCallback {
    public final LiveBroadcastPresenter presenter;

    public SubsListCallback(LiveBroadcastPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSkuDetailsLoaded(List<SkuDetails> details, List<String> productIds) {
        // Hidden first, so the progress closes even when there are no plans.
        presenter.progressIndicator.hide();
        // The plans shown come from purchaseDataManager; with none, nothing opens and nothing is
        // reported.
        if (presenter.purchaseDataManager.getSubsPlanListSize() > 0) {
            presenter.purchaseCallbackHolder.showPlans(presenter, presenter.purchaseDataManager.subsPlans, presenter.chatUsers);
        }
    }
}
