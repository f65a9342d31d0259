package unnamed;

import com.elvovel.livestory.home.Prospects.PromotionPlan;
import com.suresh.innapp_purches.SkuDetails;

import java.util.List;

/**
 * Receives the store details of the promotion of the day: its store price becomes the buy label,
 * and the promotion is shown and becomes the one a buy tap purchases.
 */
public final class SkuListener implements ProductListCallbackContract {
    public final ActivityPresenter presenter;

    public SkuListener(ActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSkuDetailsLoaded(List<SkuDetails> details, List<String> productIds) {
        PromotionPlan plan = presenter.planStore.promotionPlan;
        // Only a product matching the plan's Android id sets the price; with no match the plan
        // keeps its price text.
        for (SkuDetails skuDetails : details) {
            if (skuDetails.getProductId().equals(plan.getActualIdForAndroid())) {
                plan.setPriceText(skuDetails.getPriceText());
            }
        }
        // The plan is selected and shown even when no store detail matched it.
        presenter.selectedPlan = plan;
        if (presenter.view != null) {
            presenter.view.showPromotion(plan);
        }
    }
}
