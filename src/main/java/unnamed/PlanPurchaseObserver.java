/*
 * Handles the response to a purchase call made by PreferencePresenter3, keeping the plan and
 * transaction identifiers it needs for follow-up calls. On a 200 for a subscription plan it posts
 * a subscription record through postSubscription, observed by PlanSubscriber; on 401 it logs the
 * app out; on 412 it may resubmit the purchase through submitPurchase. The loader is hidden on
 * both error and success, and the subscription is added to the presenter's shared disposables.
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

public class PlanPurchaseObserver implements SingleObserver {
    public final PreferencePresenter3 presenter;
    public final String planType;
    public final String planId;
    public final String productId;
    public final String txnId;
    public final String orderId;

    public PlanPurchaseObserver(PreferencePresenter3 presenter, String planType, String planId, String productId, String txnId, String orderId) {
        this.presenter = presenter;
        this.planType = planType;
        this.planId = planId;
        this.productId = productId;
        this.txnId = txnId;
        this.orderId = orderId;
    }

    @Override
    public void onError(Throwable th) {
        presenter.progressHelper.hide();
        ErrorView errorView = presenter.view;
        if (errorView != null) {
            errorView.showError(th.getMessage());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Object obj) {
        Response response = (Response) obj;
        presenter.progressHelper.hide();
        if (response.code() == 200) {
            // A 200 for any plan type other than subscription ends here with no further call.
            String type = planType;
            if (type.equals("subscription")) {
                PreferencePresenter3 target = presenter;
                String selectedPlanId = planId;
                String selectedProductId = productId;
                if (target.networkHelper.isConnected()) {
                    HashMap hashMap = StringHelper.mapOf(target.progressHelper, "planId", selectedPlanId, "paymentGatewayTxnId", "SearchPreferences");
                    hashMap.put("paymentGateway", "playStore");
                    hashMap.put("userPurchaseTime", String.valueOf(System.currentTimeMillis()));
                    // purchaseToken and orderId are sent as empty strings, and userPurchaseTime is
                    // the current epoch time in milliseconds as a string.
                    hashMap.put("purchaseToken", "");
                    hashMap.put("productId", selectedProductId);
                    hashMap.put("orderId", "");
                    // The language argument is fixed to "en" here instead of coming from a model.
                    target.apiService.postSubscription(target.preferenceSource.getToken(), "en", hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlanSubscriber(target));
                    return;
                } else {
                    // Offline, nothing is posted and the error is shown only if a view is
                    // attached.
                    ErrorView errorView = target.view;
                    if (errorView != null) {
                        errorView.showError(target.activity.getString(R.string.no_internet_error));
                        return;
                    }
                    return;
                }
            }
            return;
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
            return;
        } else if (response.code() == 412) {
            // Resubmits the purchase while the retry counter is below four, resetting it once it reaches four
            PreferencePresenter3 target = presenter;
            // Trace: counts 0 to 3 resubmit and then increment; at 4 the count is reset to 0 and
            // then incremented to 1, so that 412 brings no resubmit and the next one does.
            int count = target.retryCount;
            if (count < 4) {
                String type = planType;
                if (type.equals("subscription")) {
                    // Only subscription plans are resubmitted, yet the counter still advances for
                    // other types.
                    PreferencePresenter3.submitPurchase(target, planId, txnId, orderId, "subscription", productId);
                }
            } else if (count == 4) {
                target.retryCount = 0;
            }
            target.retryCount++;
        }
    }
}
