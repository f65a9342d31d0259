/*
 * Receives product and purchase lists and refreshes the outer coin-plan presenter's model: a
 * non-empty product list goes to updateDetailsData, an empty one clears the details list.
 */
package unnamed;

import java.util.List;

public final class CoinPlanPurchaseCallback implements ProductListCallbackContract {
    public final CoinPlanPresenter.DetailsListener detailsListener;

    @Override
    public final void onDataChanged(List products, List purchases) {
        CoinPlanPresenter.DetailsListener detailsListener = this.detailsListener;
        if (products.size() > 0) {
            detailsListener.getOuter().model.updateDetailsData(products);
        } else {
            detailsListener.getOuter().model.detailsList.clear();
        }
    }

    public CoinPlanPurchaseCallback(CoinPlanPresenter.DetailsListener listener) {
        this.detailsListener = listener;
    }
}
