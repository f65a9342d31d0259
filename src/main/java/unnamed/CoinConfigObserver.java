/*
 * Handles the coin-config HTTP response for a SplashPresenter: a 200 body goes to the session
 * manager, 401 logs the app out, and other codes or failures show the maintenance message. After
 * each successful response it also decides whether the splash can finish, which needs the
 * presenter's timerDone and needsLanguage flags, set elsewhere, along with needsCoinData set here.
 */
package unnamed;

import okhttp3.ResponseBody;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.HttpURLConnection;

import retrofit2.Response;

public class CoinConfigObserver implements SingleObserver<Response<ResponseBody>> {
    public final SplashPresenter presenter;

    public CoinConfigObserver(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Response<ResponseBody> response) {
        if (response.code() == 200) {
            try {
                presenter.sessionManager.fetchCoinConfig(response.body().string());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            AppController.getInstance().appLogout();
        } else {
            if (presenter.view!=null)
                presenter.view.showError(presenter.activity.getString(R.string.maintenance_mode_text));
        }
        // Runs after every status branch, 401 and other codes included; success is shown only when
        // coin data is present and the timer and language flags are both already true.
        if(presenter.coinConfig.getCoinData()==null){
            if (presenter.view!=null)
                presenter.view.showError(presenter.activity.getString(R.string.maintenance_mode_text));
        }else {
            presenter.needsCoinData = true;
            if (presenter.timerDone && presenter.needsLanguage){
                if (presenter.view!=null)
                    presenter.view.showSuccess();
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view!=null)
            presenter.view.showError(presenter.activity.getString(R.string.maintenance_mode_text));
    }
}
