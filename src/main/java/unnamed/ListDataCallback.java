/*
 * Takes loaded store product details and routes them into the coin purchase presenter: a non-empty
 * first list is stored in the repository and the coin plans are shown, while an empty one clears
 * the stored details and shows the empty state.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ListDataCallback implements ProductListCallbackContract {
    public final CoinPurchasePresenter.PurchaseListener listener;

    public ListDataCallback(CoinPurchasePresenter.PurchaseListener purchaseListener) {
        this.listener = purchaseListener;
    }

    @Override
    public final void onSkuDetailsLoaded(List list, List list2) {
        CoinPurchasePresenter.PurchaseListener purchaseListener = this.listener;
        Objects.requireNonNull(purchaseListener);
        // Only the first list is read and list2 is ignored; when the view is null the repository
        // is still updated or cleared, and only the display step is skipped.
        if (list.size() > 0) {
            purchaseListener.presenter.coinPlanRepository.updateDetailsData(list);
            CoinPurchaseView coinPurchaseView = purchaseListener.presenter.view;
            if (coinPurchaseView != null) {
                coinPurchaseView.showCoinPlans(purchaseListener.presenter.coinPlanRepository.getCoinPlanList());
                return;
            }
            return;
        }
        purchaseListener.presenter.coinPlanRepository.details.clear();
        CoinPurchaseView coinPurchaseView2 = purchaseListener.presenter.view;
        if (coinPurchaseView2 != null) {
            coinPurchaseView2.showEmptyState();
        }
    }
}
