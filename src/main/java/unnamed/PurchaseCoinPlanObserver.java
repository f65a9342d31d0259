/*
 * Handles the result of a coin plan purchase request for an ActivityPresenter. On both success and
 * error, the userData indicator is hidden first if a view is attached. A 200 response adds the
 * plan's coins to the stored balance, shows a success message, reloads promotions and publishes
 * true on boostStatusSubject. A 401 logs the app out, and any other code shows the server's error
 * body. onSubscribe records the subscription in the presenter's disposables.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.CoinBalanceHolder;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

import retrofit2.Response;

public class PurchaseCoinPlanObserver implements SingleObserver<Response<Void>> {
    public final ActivityPresenter presenter;

    public PurchaseCoinPlanObserver(ActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.userData.hide();
        }
        if (presenter.view != null) {
            presenter.view.showError(presenter.activity.getString(R.string.failed_to_purchase_coin_plan));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The request's subscription joins the presenter's disposables container.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<Void> planResponse) {
        if (presenter.view != null) {
            presenter.userData.hide();
        }

        if (planResponse.code() == 200) {
            if (presenter.view != null) {
                Integer coin = presenter.selectedPlan.getNoOfCoinUnlock().getCoin();
                // A null or zero coin count leaves the balance alone; for example, a stored 40
                // plus a plan of 25 is saved as the string 65.
                if (coin != null && coin != 0) {
                    Objects.requireNonNull(presenter.planStore);
                    try {
                        // add the purchased coins to the stored balance
                        CoinBalanceHolder coinBalanceHolder = presenter.planStore.coinBalance;
                        // The balance is stored as a string, so a non-numeric value throws here,
                        // and the catch leaves the balance unchanged.
                        coinBalanceHolder.setCoinBalance(String.valueOf(Integer.parseInt(coinBalanceHolder.getCoinBalance()) + coin));
                    } catch (Exception e) {
                    }
                }

                presenter.view.showMessage(presenter.activity.getString(R.string.coin_plan_successful));
                presenter.view.loadPromotions();
                presenter.boostStatusSubject.publish(true);
            }
        } else if (planResponse.code() == 401) {
            // Logs out whether or not a view is attached.
            AppController.getInstance().appLogout();
        } else {
            try {
                if (presenter.view != null) {
                    presenter.view.showError(planResponse.errorBody().string());
                }
            } catch (Exception e) {
            }
        }
    }
}
