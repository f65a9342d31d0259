/*
 * Stores the coin balance that the splash fetches and reports whether the splash can move on. A
 * 200 marks the balance as done; success is shown only if the timer and coin data flags are
 * already set. Whichever of these splash steps finishes last therefore triggers showSuccess.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.HttpURLConnection;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Handles the coin balance response during splash; like CoinConfigObserver, it shows success
 * once the timer, the balance and the coin data are all ready.
 */
public class CoinBalanceObserver implements SingleObserver<Response<ResponseBody>> {
    public final SplashPresenter presenter;

    public CoinBalanceObserver(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        if (response.code() == 200) {
            try {
                // A body that fails to parse is only printed, and the flag below is still set, so
                // the splash is not held up.
                presenter.sessionManager.fetchCoinBalance(response.body().string());
            } catch (Exception e) {
                e.printStackTrace();
            }
            presenter.needsLanguage = true;
            // The view is checked for null because the presenter may already be detached from its
            // screen.
            if (presenter.timerDone && presenter.needsCoinData && presenter.view != null) {
                presenter.view.showSuccess();
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // A 401 logs the user out instead of showing the maintenance message.
            AppController.getInstance().appLogout();
        } else if (presenter.view != null) {
            presenter.view.showError(presenter.activity.getString(R.string.maintenance_mode_text));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.showError(presenter.activity.getString(R.string.maintenance_mode_text));
        }
    }
}
