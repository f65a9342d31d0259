/*
 * Runs the splash screen: start() checks login and, when online, requests the coin balance and the
 * coin config, while resume() starts a delay timer on the main thread. needsLanguage and
 * needsCoinData are set for parts that need no request, and when the timer fires it shows success
 * only if one of them is set. dispose() clears disposables, where the timer subscription is added.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashPresenter implements SplashPresenterContract{

    public PreferenceTaskDataSource preferences;
    public ApiService apiService;
    public CoinDataStore sessionManager;
    public NetworkChecker networkChecker;
    public CoinConfigWrapper coinConfig;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean timerDone = false;
    public boolean needsLanguage = false;
    public boolean needsCoinData = false;
    public PurchaseView view;
    public Activity activity;
    @Override
    public void resume() {
        // The first launch waits 4 seconds and later ones 2; the flag is read before it is marked
        // done, so that first resume gets the longer delay.
        int delay = preferences.isSplashFirstTime() ? 4 : 2;
        if (preferences.isSplashFirstTime()) {
            preferences.setSplashFirstTimeDone();
        }

        Completable.timer(delay, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {
                        timerDone = true;
                        // The flags are read once when the timer fires, so a flag set later does
                        // not reach showSuccess through this path.
                        if (needsLanguage || needsCoinData) {
                            if (view != null){
                                view.showSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {}
                });
    }

    @Override
    public void start() {
        // Logged-out users skip both requests and get both flags set, so the timer alone ends the
        // splash.
        if (preferences.isLoggedIn()) {
            if (sessionManager.needsRefresh()){
                if (networkChecker.isConnected()) {
                    if (view != null){
                        view.hideLoader();
                    }
                    // Runs on the io scheduler and delivers to CoinBalanceObserver on the main
                    // thread; that observer receives this presenter.
                    apiService.getCurrentCoinBalance(preferences.getToken(), sessionManager.getLanguage())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CoinBalanceObserver(this));
                } else {
                    if (view != null){
                        // activity must be set whenever view is, because getString is called on
                        // it.
                        view.showToast(activity.getString(R.string.no_internet_error));
                    }
                }
            } else {
                needsLanguage = true;
            }

            // The config is requested only when no coin data is cached; when offline, showError is
            // used instead of the toast above.
            if (coinConfig.getCoinData()==null) {
                if (networkChecker.isConnected()) {
                    if (view != null){
                        view.hideLoader();
                    }
                    apiService.getCoinConfig(preferences.getToken(), sessionManager.getLanguage())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CoinConfigObserver(this));
                } else {
                    if (view != null){
                        view.showError(activity.getString(R.string.no_internet_error));
                    }
                }
            } else {
                needsCoinData = true;
            }
        } else {
            needsLanguage = true;
            needsCoinData = true;
        }
    }

    @Override
    public void dispose() {
        // clear() rather than dispose() keeps the container usable, so a later resume() can add a
        // new timer.
        disposables.clear();
    }
}
