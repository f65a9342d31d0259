/*
 * Handles the server's check of a store purchase made on the watch screen. On 200, only a purchase
 * of type "subscription" goes on to savePlanPurchase with its plan id and product id; other types
 * stop there. A 401 logs out, other codes show the generic server error, and a failed request
 * shows the exception's message. Every view call is guarded because the screen may have closed in
 * the meantime.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The server has checked a subscription bought on the watch screen: a valid one is saved as the
 * user's plan.
 */
public final class PurchaseVerifyCallback implements SingleObserver<Response<ResponseBody>> {
    public final LiveBroadcastPresenter presenter;
    public final String type;
    public final String planId;
    public final String androidProductId;
    public final String productId;
    public final String purchaseToken;

    public PurchaseVerifyCallback(LiveBroadcastPresenter presenter, String type, String planId, String androidProductId, String productId, String purchaseToken) {
        this.presenter = presenter;
        this.type = type;
        this.planId = planId;
        this.androidProductId = androidProductId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Joining the presenter's disposables cancels this request when the presenter clears its
        // work.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        if (response.code() == 200) {
            // type must not be null here, since equals is called on it.
            if (type.equals("subscription")) {
                LiveBroadcastPresenter.savePlanPurchase(presenter, planId, productId);
            }
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else if (presenter.view != null) {
            presenter.view.showError(presenter.activity.getString(R.string.api_server_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.showError(e.getMessage());
        }
    }
}
