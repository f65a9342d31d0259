/*
 * Routes the reply to a coin-spending like by HTTP status. A 200 refreshes the balance through
 * fetchWalletBalance, a 401 logs the user out app-wide, and any other code shows the generic
 * server-error text. Nothing is parsed from the body here.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The answer to a like or a superlike (which costs coins) a WalletPresenter sent: once it is
 * taken the wallet balance is fetched again.
 */
public class CoinPurchaseObserver implements SingleObserver<Response<ResponseBody>> {
    public final WalletPresenter presenter;

    public CoinPurchaseObserver(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added to the presenter's CompositeDisposable, so disposing that container cancels a
        // reply still pending.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        if (response.code() == 200) {
            presenter.fetchWalletBalance();
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else if (presenter.view != null) {
            presenter.view.showError(presenter.activity.getString(R.string.api_server_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed call gets the same message as an unexpected status; with no view attached, both
        // are dropped silently.
        if (presenter.view != null) {
            presenter.view.showError(presenter.activity.getString(R.string.api_server_error));
        }
    }
}
