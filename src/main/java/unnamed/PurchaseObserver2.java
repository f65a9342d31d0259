/*
 * Handles the single response of a coin plan purchase for a CoinPurchasePresenter. On status 200
 * it credits the selected plan's coins to the repository, shows the new balance and publishes TRUE
 * on balanceListener. A 401 logs the app out, other codes show the server's error body, and a
 * failed call shows a fixed error string. Every view call is skipped while presenter.view is null.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

public class PurchaseObserver2 implements SingleObserver {

    public final CoinPurchasePresenter presenter;

    public PurchaseObserver2(CoinPurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposableVal) {
        // The presenter keeps the Disposable so it can cancel this request later.
        presenter.disposables.add(disposableVal);
    }

    @Override
    public void onSuccess(final Object o) {
        Response response = (Response) o;
        if (presenter.view != null) {
            // The loader is hidden only while a view is attached.
            presenter.progressHelper.hide();
        }
        if (response.code() == 200) {
            if (presenter.view != null) {
                presenter.view.showPurchaseSuccess();
            }
            try {
                // The coin count comes from the selected plan's getNoOfCoinUnlock().getCoin(). Any
                // exception here, such as from a null plan, is printed, and the balance is left as
                // it was.
                presenter.coinPlanRepository.addToCoinBalance(presenter.selectedCoinPlan.getNoOfCoinUnlock().getCoin());
                if (presenter.view != null) {
                    presenter.view.showPurchaseResult(presenter.coinPlanRepository.getCoinBalance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This sits outside the try, so the publish runs even when crediting the coins failed.
            presenter.balanceListener.publish(Boolean.TRUE);
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else {
            try {
                if (presenter.view != null) {
                    // A null errorBody or an IOException from string() is caught and ignored, so
                    // in that case no error is shown.
                    presenter.view.showError(response.errorBody().string());
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.progressHelper.hide();
        }
        if (presenter.view != null) {
            // Transport or conversion failures end here with a localized fixed message instead of
            // the server's text.
            presenter.view.showError(presenter.activity.getString(R.string.failed_to_purchase_coin_plan));
        }
    }
}
