package unnamed;

import android.app.Activity;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Presenter of the coin wallet: loads the coin history once for all three tabs and splits it into
 * all, bought (PURCHSE and CREDIT) and spent transactions. Each tab's adapter shows one of the
 * three lists; coinHistoryRequest tells the screen when they changed.
 */
public class CoinWalletPresenter implements CoinHistoryLoader {
    /**
     * The page of history the wallet shows, newest first.
     */
    public static final int PAGE_SIZE = 50;

    public CoinWalletView view;
    public Activity activity;
    public ApiService service;
    public PreferenceTaskDataSource dataSource;
    public NetworkChecker networkChecker;
    public DataManager utility;
    /**
     * These lists are cleared and refilled in place, never replaced, so adapters holding them see
     * each change. They must exist before the first load.
     */
    public ArrayList<CoinHistoryItem> coinItems;
    public ArrayList<CoinHistoryItem> inCoinItems;
    public ArrayList<CoinHistoryItem> outCoinItems;
    /**
     * Its emitter gets true after every refill, including an empty one.
     */
    public final ObservableHolder coinHistoryRequest = new ObservableHolder();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set when a load failed, so the history is loaded again when the screen resumes.
     */
    public boolean refreshNeeded;

    @Override
    public void getCoinHistory() {
        // When offline, no request is made and the three lists keep their last contents.
        if (!networkChecker.isConnected()) {
            refreshNeeded = true;
            if (view != null) view.showErrorView(activity.getString(R.string.no_internet_error));
            return;
        }
        if (view != null) view.showLoading();
        // Only this one request with 0 and PAGE_SIZE is made. Nothing here asks for a further
        // page.
        service.getCoinHistory(dataSource.getToken(), AppController.getInstance().getCurrentAppLanguage(), 0, PAGE_SIZE)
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
                                // A body that fails to read or parse shows the server error and
                                // keeps the old lists, because setCoinHistory is not reached.
                                ApiResponse history = utility.getGson().fromJson(response.body().string(), ApiResponse.class);
                                setCoinHistory(history.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                                refreshNeeded = true;
                                if (view != null) view.showErrorView(activity.getString(R.string.server_error));
                            }
                        } else if (response.code() == 204) {
                            // No transactions yet: every tab shows its empty title.
                            setCoinHistory(null);
                        } else if (response.code() == 401) {
                            // A 401 logs out without an error view and leaves refreshNeeded as it
                            // was.
                            AppController.getInstance().appLogout();
                        } else {
                            refreshNeeded = true;
                            if (view != null) view.showErrorView(activity.getString(R.string.server_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshNeeded = true;
                        // The throwable's own message is shown here, not a string resource.
                        if (view != null) view.showErrorView(e.getMessage());
                    }
                });
    }

    private void setCoinHistory(ArrayList<CoinHistoryItem> items) {
        // Any answer that reaches this point, empty or not, clears the retry flag.
        refreshNeeded = false;
        coinItems.clear();
        inCoinItems.clear();
        outCoinItems.clear();
        if (items != null) {
            for (CoinHistoryItem item : items) {
                // Every item goes into the all-list and into exactly one of the other two. For
                // example, 3 purchases and 5 spends give lists of 8, 3 and 5.
                coinItems.add(item);
                // The same two types CoinHistoryAdapter shows with the earn icon.
                if ("PURCHSE".equalsIgnoreCase(item.getTxnType()) || "CREDIT".equalsIgnoreCase(item.getTxnType())) {
                    inCoinItems.add(item);
                } else {
                    outCoinItems.add(item);
                }
            }
        }
        // This fires only after all three lists are complete, on the main thread the answer is
        // observed on.
        coinHistoryRequest.emitter.onNext(true);
    }
}
