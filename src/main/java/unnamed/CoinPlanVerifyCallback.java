/*
 * Handles the server's check of a discounted coin purchase made on the live broadcast screen. On a
 * 200 the plan's coin count is recorded as a CREDIT transaction through the presenter. A 401 logs
 * the user out, while other codes and network failures show an error when a view is attached.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.CoinPlan;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The server has checked discounted coins bought on the watch screen: the plan's coins are put
 * into the wallet.
 */
public final class CoinPlanVerifyCallback implements SingleObserver<Response<ResponseBody>> {
    /**
     * The constructor stores the purchase details; in this class only the presenter and the coin
     * plan are read.
     */
    public final LiveBroadcastPresenter presenter;
    public final String type;
    public final String planId;
    public final String androidProductId;
    public final CoinPlan coinPlan;
    public final String productId;
    public final String purchaseToken;

    public CoinPlanVerifyCallback(LiveBroadcastPresenter presenter, String type, String planId, String androidProductId,
                                  CoinPlan coinPlan, String productId, String purchaseToken) {
        this.presenter = presenter;
        this.type = type;
        this.planId = planId;
        this.androidProductId = androidProductId;
        this.coinPlan = coinPlan;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        if (response.code() == 200) {
            // The amount comes from the plan rather than from the response.
            int coins = coinPlan.getNoOfCoinUnlock().getCoin();
            // For a plan that unlocks 50 coins the record reads "Bought 50 coins" with the type
            // CREDIT.
            presenter.recordCoinTransaction(coins, "CREDIT", "Bought " + coins + " coins", false, "");
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else if (presenter.view != null) {
            // Any code other than 200 or 401 shows the generic API server error string.
            presenter.view.showError(presenter.activity.getString(R.string.api_server_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            // A network failure shows the exception's own message.
            presenter.view.showError(e.getMessage());
        }
    }
}
