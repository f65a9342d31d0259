/*
 * Handles the reply to a purchase check and chains the next request. On 200 it posts the purchase
 * record through the presenter's API service and hands that reply to PurchaseObserver2 or
 * CoinPlanObserver, depending on type. On 412 it starts the same check again with the same
 * arguments, counting tries in the presenter's shared pendingCount. Any other code ends the flow:
 * 401 logs out, and the rest show a failure message.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.CoinPlan;

import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Takes the server's check of a purchase made on the coin screen. A verified coin pack
 * ("product") is then recorded with POST /coinSubs, a verified subscription with POST
 * /subscription. A 412 (not verified yet) checks again, at most four times in a row.
 */
public class VerifyPurchaseObserver implements SingleObserver<Response<ResponseBody>> {
    public final CoinPurchasePresenter presenter;
    public final String type;
    public final String subscriptionId;
    public final String refSourceId;
    public final CoinPlan coinPlan;
    public final String sourceId;
    public final String orderId;

    public VerifyPurchaseObserver(CoinPurchasePresenter presenter, String type, String subscriptionId, String refSourceId, CoinPlan coinPlan, String sourceId, String orderId) {
        this.presenter = presenter;
        this.type = type;
        this.subscriptionId = subscriptionId;
        this.refSourceId = refSourceId;
        this.coinPlan = coinPlan;
        this.sourceId = sourceId;
        this.orderId = orderId;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        if (response.code() == 200) {
            // The counter lives on the presenter, so it is reset on success to give the next
            // purchase its full set of tries.
            presenter.pendingCount = 0;
            // A type that is neither product nor subscription posts nothing after the check.
            if (type.equals("product")) {
                HashMap<String, Object> params = StringHelper.mapOf(presenter.progressHelper, "planId", coinPlan.get_id(), "productId", sourceId);
                params.put("paymentGateway", "playStore");
                // For a coin pack the order id is sent as the purchase token, and the coin plan's
                // id as planId.
                params.put("purchaseToken", orderId);
                // The request runs on the io scheduler, and its reply is handled on the main
                // thread.
                presenter.apiService.postCoinSubs(presenter.preferenceDataSource.getToken(), presenter.coinPlanRepository.getLanguage(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PurchaseObserver2(presenter));
            } else if (type.equals("subscription")) {
                // As on the other screens, the token went only to the check; the server ties the
                // two together.
                HashMap<String, Object> params = StringHelper.mapOf(presenter.progressHelper, "planId", subscriptionId, "paymentGatewayTxnId", "CoinPurchasePresenter");
                params.put("paymentGateway", "playStore");
                params.put("userPurchaseTime", String.valueOf(System.currentTimeMillis()));
                params.put("purchaseToken", "");
                params.put("productId", refSourceId);
                params.put("orderId", "");
                presenter.apiService.postSubscription(presenter.preferenceDataSource.getToken(), presenter.coinPlanRepository.getLanguage(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoinPlanObserver(presenter));
            }
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else if (response.code() == 412 && presenter.pendingCount < 4) {
            presenter.pendingCount++;
            CoinPurchasePresenter.verifyPurchase(presenter, subscriptionId, sourceId, orderId, type, refSourceId, coinPlan);
        } else {
            // The counter is reset here as well, so a later purchase is not cut short by earlier
            // 412 replies.
            presenter.pendingCount = 0;
            presenter.progressHelper.hide();
            if (presenter.view != null) {
                presenter.view.showError(presenter.activity.getString(R.string.failed_to_purchase_coin_plan));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport failure shows the throwable's own message rather than a fixed string.
        presenter.progressHelper.hide();
        if (presenter.view != null) {
            presenter.view.showError(e.getMessage());
        }
    }
}
