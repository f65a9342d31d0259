package unnamed;

import com.elvovel.livestory.boostDetail.model.CoinPlan;
import com.suresh.innapp_purches.TransactionDetails;

/**
 * Outcome of buying discounted coins from the live broadcast popup: a purchase is sent to the
 * server to be checked as a "product", a failure shows the store's code.
 */
public final class CoinPurchaseCallback implements PurchaseCallback {
    public final LiveBroadcastPresenter presenter;
    public final CoinPlan coinPlan;
    public final String productId;

    public CoinPurchaseCallback(LiveBroadcastPresenter presenter, CoinPlan coinPlan, String productId) {
        this.presenter = presenter;
        this.coinPlan = coinPlan;
        this.productId = productId;
    }

    @Override
    public void onSuccess(String sku, TransactionDetails details) {
        // The plan travels with the request so that its coins can be credited after the server's
        // check.
        LiveBroadcastPresenter.verifyPurchaseWithPlan(presenter, coinPlan.get_id(), productId, details.c, "product", productId, coinPlan);
    }

    @Override
    public void onError(String message, String code) {
        if (presenter.view != null) {
            // The store's code is shown, not its message.
            presenter.view.showError(code);
        }
    }
}
