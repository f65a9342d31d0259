/*
 * Handles the response to a coin-plan purchase request for a LiveBroadcastPresenter, using its
 * disposables, view, progress indicator and data helpers directly. A 200 response credits the
 * plan's coins, publishes a balance change and sets the discount flag. A 401 logs the app out, any
 * other code shows the error body, and a transport failure shows a fixed message.
 */
package unnamed;

import android.util.Log;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.CoinPlan;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class CoinPlanPurchaseObserver implements SingleObserver<Response<ResponseBody>> {

    public final CoinPlan plan;
    public final LiveBroadcastPresenter owner;
    public CoinPlanPurchaseObserver(LiveBroadcastPresenter liveBroadcastPresenter, CoinPlan coinPlan) {
        owner = liveBroadcastPresenter;
        plan = coinPlan;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the presenter's container lets the presenter dispose a
        // pending purchase along with its other work.
        owner.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> responseBodyResponse) {
        if (owner.view != null) {
            owner.progressIndicator.hide();
        }

        if (responseBodyResponse.code() == 200) {
            Log.d("LOGTEST", "Successs First ");
            try {
                // A failure while crediting is only printed, and the balance signal and discount
                // flag below are still set.
                owner.planDataHelper.addToCoinBalance(plan.getNoOfCoinUnlock().getCoin());
                Log.d("LOGTEST", "Successs Second");

            } catch(Exception e) {
                e.printStackTrace();
            }

            owner.coinBalanceSignal.publish(true);
            owner.preferenceDataSource.setBoughtSixtyPercentDiscount(true);

        } else if (responseBodyResponse.code() == 401) {
            AppController.getInstance().appLogout();

        }else {
            try {
                if (owner.view != null) {
                    // Any exception while reading the error body is caught and printed, and then
                    // no message is shown.
                    owner.view.showError(responseBodyResponse.errorBody().string());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onError(Throwable e) {
        if (owner.view != null) {
            owner.progressIndicator.hide();
        }

        if (owner.view != null) {
            owner.view.showError(owner.activity.getString(R.string.failed_to_purchase_coin_plan));
        }
    }
}
