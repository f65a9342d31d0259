/*
 * Observes the single result of a purchase request on behalf of HomePresenterImpl. It registers
 * its Disposable with the presenter and hides the progress dialog on both success and error. On
 * HTTP 200 for a subscription, it posts the subscription details on the io scheduler and handles
 * the reply on the main thread through SubscriptionPurchaseObserver. A 401 logs the user out, and
 * a 412 resends the purchase under a retry counter.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.Response;

public class PurchaseSubscriber implements SingleObserver {
    public final String subscriptionType;
    public final String planId;
    public final HomePresenterImpl presenter;
    public final String orderId;
    public final String purchaseToken;
    public final String productId;

    public PurchaseSubscriber(HomePresenterImpl presenter, String subscriptionType, String planId, String productId, String orderId, String purchaseToken) {
        this.presenter = presenter;
        this.subscriptionType = subscriptionType;
        this.planId = planId;
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The presenter's disposables collection keeps this subscription together with its other
        // requests.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        presenter.progressDialog.hide();
        int resCode = response.code();
        if (resCode == 200) {
            if (subscriptionType.equals("subscription")) {
                // Without connectivity, nothing is posted, and an attached view shows the
                // no-internet message.
                if (presenter.connectivityChecker.isConnected()) {
                    // The map starts from StringHelper.mapOf with these arguments. Gateway,
                    // current time in milliseconds and productId are added, while purchaseToken
                    // and orderId are sent as empty strings rather than this observer's fields.
                    HashMap map = StringHelper.mapOf(presenter.progressDialog, "planId", planId, "paymentGatewayTxnId", "HomePresenter");
                    map.put("paymentGateway", "playStore");
                    map.put("userPurchaseTime", String.valueOf(System.currentTimeMillis()));
                    map.put("purchaseToken", "");
                    map.put("productId", productId);
                    map.put("orderId", "");
                    presenter.homeApi.postSubscription(presenter.preferences.getToken(), "en", map).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionPurchaseObserver(presenter));
                } else if (presenter.view != null) {
                    presenter.view.showError(presenter.activity.getString(R.string.no_internet_error));
                }
            }

        } else if (resCode == 401) {
            AppController.getInstance().appLogout();
        } else if (resCode == 412) {
            // unusedCounter limits resends on 412. Values 0 to 3 resend (subscriptions only), and
            // 4 resets to 0 before the increment makes it 1. So four 412 replies resend, the fifth
            // resends nothing, and the cycle restarts.
            if (presenter.unusedCounter < 4) {
                if (subscriptionType.equals("subscription")) {
                    HomePresenterImpl.sendPurchaseToServer(presenter, planId, orderId, purchaseToken, "subscription", productId);
                }
            } else if (presenter.unusedCounter == 4) {
                presenter.unusedCounter = 0;
            }
            presenter.unusedCounter++;
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.progressDialog.hide();
        if (presenter.view != null)
            presenter.view.showError(e.getMessage());
    }
}
