package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import org.json.JSONObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Presenter of the live broadcasts tab: whether broadcasts are on now (the server's
 * /liveBroadcasts/status), the broadcasts to watch, and the coins the user has to pay for them.
 */
public class LiveBroadcastsPresenter {
    /**
     * One container for all requests, so clearing it cancels both the status check and the store's
     * refresh.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public LiveBroadcastsView view;
    public LiveBroadcastsModel broadcastStore;
    public ApiService apiService;
    public PreferenceTaskDataSource preferences;
    public CoinBalanceHolder coinBalanceHolder;
    public NetworkChecker networkChecker;
    /** Shown while a request to start an own broadcast is sent. */
    public ProgressDialogHelper startBroadcastDialog;

    /**
     * The coins in the wallet; 0 while the balance is unknown.
     */
    public int getCoinBalance() {
        // The holder keeps the balance as text; null, empty, non-numeric or out-of-int-range text
        // reads as 0, e.g. "120" gives 120.
        try {
            return Integer.parseInt(coinBalanceHolder.getCoinBalance());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Asks the server whether broadcasts are on: {"data": {"isLive": true|false}}. The answer
     * switches the grid on or off; a failure shows the connection error.
     */
    public void getLiveBroadcastStatus() {
        // Offline, no request is made and the grid is left as it was.
        if (!networkChecker.isConnected()) {
            // view may be null once the tab is detached; every use checks it.
            if (view != null) {
                view.showSnackbar(R.string.no_internet_error);
            }
            return;
        }
        apiService.getLiveBroadcastsStatus(preferences.getToken(), broadcastStore.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        if (response.code() == 200) {
                            try {
                                // A missing data object or isLive key throws and ends in the
                                // server error.
                                JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
                                if (view != null) {
                                    view.setBroadcastingState(data.getBoolean("isLive"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (view != null) {
                                    view.showSnackbar(R.string.server_error);
                                }
                            }
                        } else if (response.code() == 401) {
                            // An expired session logs the user out; no snackbar is shown.
                            AppController.getInstance().appLogout();
                        } else if (view != null) {
                            view.showSnackbar(R.string.server_error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showSnackbar(R.string.server_error);
                        }
                    }
                });
    }

    /**
     * Back from watching a broadcast: the state and the grid are asked for again, since the
     * broadcast may have ended meanwhile.
     */
    public void resetBroadcastState() {
        getLiveBroadcastStatus();
    }

    /**
     * The broadcasts are in the store: with none, the tab says so.
     */
    public void onBroadcastsLoaded() {
        // Runs after every load, failed ones included, so a failure with no rows shows the empty
        // state.
        if (view != null && broadcastStore.broadcastUsers.isEmpty()) {
            view.showNoBroadcasts();
        }
    }
}
