package unnamed;

import com.elvovel.livestory.home.Prospects.PromotionPlan;
import com.suresh.innapp_purches.TransactionDetails;

/**
 * The store's answer to buying the promotion of the day: a purchase is sent to the server to be
 * checked; a failure is shown.
 */
public final class PurchaseListener implements PurchaseCallback {
    public final ActivityPresenter presenter;
    public final PromotionPlan plan;
    public final String productId;

    public PurchaseListener(ActivityPresenter presenter, PromotionPlan plan, String productId) {
        this.presenter = presenter;
        this.plan = plan;
        this.productId = productId;
    }

    @Override
    public void onSuccess(String sku, TransactionDetails details) {
        // The store's purchase token goes to the server with the product id; "promotion" names the
        // kind of purchase, and the plan is passed along.
        ActivityPresenter.sendPurchase(presenter, productId, details.purchaseToken, "promotion", plan);
    }

    @Override
    public void onError(String message, String code) {
        if (presenter.view != null) {
            // Store failures show the store's message; the error code is not used.
            presenter.view.showError(message);
        }
    }
}
