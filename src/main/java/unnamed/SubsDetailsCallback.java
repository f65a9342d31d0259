package unnamed;

import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.suresh.innapp_purches.SkuDetails;

import java.util.List;

/**
 * Takes the store details of the subscription plans for the coin screen: copies the store's
 * prices onto the plans and opens the plan picker, or reports that no plan is for sale.
 */
public final class SubsDetailsCallback implements ProductListCallbackContract {
    public final CoinPurchasePresenter presenter;

    public SubsDetailsCallback(CoinPurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSkuDetailsLoaded(List<SkuDetails> details, List<String> productIds) {
        // Hidden first, so both the empty and the full answer close the progress.
        presenter.progressHelper.hide();
        if (details.isEmpty()) {
            // Plans the store does not sell cannot be bought, so none is offered.
            presenter.coinPlanRepository.subsPlanList.clear();
            if (presenter.view != null) {
                presenter.view.showError(presenter.activity.getString(R.string.subs_list_empty));
            }
            return;
        }
        for (SkuDetails skuDetails : details) {
            // Every plan whose Android id matches gets the store price and currency; plans with no
            // match keep theirs and are still offered.
            for (SubsPlan subsPlan : presenter.coinPlanRepository.subsPlanList) {
                if (skuDetails.getProductId().equals(subsPlan.getActualIdForAndroid())) {
                    subsPlan.setPrice_text(skuDetails.getPriceText());
                    subsPlan.setCurrencySymbol(skuDetails.getCurrency());
                }
            }
        }
        presenter.boostDialog.showPlans(presenter, presenter.coinPlanRepository.subsPlanList, presenter.optionList);
    }
}
