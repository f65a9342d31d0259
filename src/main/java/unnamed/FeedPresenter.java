/*
 * Presenter for a paged member list fetched with getMyUnLikes, ten items per step. It shows
 * loading, content, empty or error states on the attached view and opens a tapped profile as JSON.
 * takeView attaches the view, bindView registers the presenter as its adapter listener, and
 * dropView disposes every subscription held in disposables and then detaches. The page position
 * lives in the static pageOffset, and the refreshing flag set by onRefresh makes loadData keep it
 * unchanged for one call. Match events from the RxBus mark matching profiles in the adapter's
 * items.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.app.Activity;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.util.Exception.EmptyData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Response;

public class FeedPresenter implements FeedContract, BasePresenter2 {
    public ApiService apiService;
    public FeedListModel adapter;
    public PreferenceTaskDataSource preferences;
    public FeedView view;
    public Activity activity;
    public NetworkChecker networkUtils;
    public boolean refreshing;
    public RxBus rxBus;
    /**
     * Start index of the next request, moved in steps of 10; being static, it is shared across
     * presenter instances.
     */
    public static int pageOffset = 0;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onItemClick(int position) {
        // Any failure to read or serialize the item, including an out-of-range position, becomes
        // EmptyData and is only printed, so no profile opens.
        try {
            String json;
            try {
                MemberItem profile = adapter.items.get(position);
                if (profile == null) {
                    throw new EmptyData("CoinData is empty!");
                }
                json = adapter.clientFactory.getGson().toJson(profile);
            } catch (Exception e) {
                throw new EmptyData("CoinData is empty!");
            }
            if (view != null) view.openProfile(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Makes loadData reload the current window without moving the offset; loadData clears the
        // flag.
        refreshing = true;
        loadData(false);
    }

    @Override
    public void prefetchImage(int position) {
        adapter.prefetchImage(position);
    }

    @Override
    public void loadData(boolean isLoadmore) {
        // Offline: the error screen appears only when the list is empty, so items already shown
        // stay visible; refreshing is cleared so the next call pages normally.
        if (!networkUtils.isConnected()) {
            refreshing = false;
            if (!adapter.hasData()) {
                if (view != null) view.showError(activity.getString(R.string.no_internet_error));
            }
        } else {
            // Kept so a failed load-more can undo its step. Example: with pageOffset 10, a
            // load-more moves it to 20 and requests 20 and 30; on error it drops back to 10.
            final boolean offsetMoved = !refreshing && isLoadmore;
            if (!refreshing) {
                if (!isLoadmore) pageOffset = 0;
                else pageOffset += 10;
            }
            refreshing = false;
            boolean loadmoreFooterShowing = false;
            // Only a later page with items already on screen gets a footer. The flag is set even
            // when a footer is already there, so the full-screen loader is skipped in that case
            // too.
            if (!(pageOffset == 0) && !(adapter.items.size() == 0)) {
                // append a loading footer unless the last item already is one
                try {
                    int lastIndex = adapter.items.size() - 1;
                    if (lastIndex >= 0 && !adapter.items.get(lastIndex).loading) {
                        MemberItem footer = new MemberItem();
                        footer.setLoading(true);
                        footer.setLoadingFailed(false);
                        adapter.items.add(footer);
                        adapter.adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                loadmoreFooterShowing = true;
            }
            if (!loadmoreFooterShowing) {
                if (view != null) view.showLoading();
            }
            // Results arrive on the main thread, and the Disposable is kept so dropView can cancel
            // a pending call.
            apiService
                    .getMyUnLikes(preferences.getToken(), adapter.getLanguage(), pageOffset, pageOffset + 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new SingleObserver<Response<ResponseBody>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposables.add(d);
                                }

                                @Override
                                public void onSuccess(Response<ResponseBody> response) {
                                    try {
                                        // A 200 body is parsed into the adapter and 401 logs the
                                        // user out. 412, any other code, or an exception changes
                                        // the screen only when no items are loaded, showing the
                                        // empty state or an error.
                                        if (response.code() == 200) {
                                            String responseData = response.body().string();
                                            adapter.parseData(responseData);
                                            if (view != null) view.showContent();
                                        } else if (response.code() == 401) {
                                            AppController.getInstance().appLogout();
                                        } else if (response.code() == 412) {
                                            if (!adapter.hasData()) {
                                                if (view != null) view.showEmpty();
                                            }
                                        } else {
                                            if (!adapter.hasData()) {
                                                if (view != null)
                                                    view.showError(activity.getString(R.string.failed_get_members));
                                            }
                                        }
                                    } catch (Exception e) {
                                        if (!adapter.hasData()) {
                                            if (view != null)
                                                view.showError(activity.getString(R.string.failed_get_members));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // With items on screen the error stays quiet: the footer is
                                    // removed and a load-more's step is undone, so the same page
                                    // is requested next time.
                                    if (!adapter.hasData()) {
                                        if (view != null)
                                            view.showError(activity.getString(R.string.failed_get_members));
                                    } else {
                                        adapter.removePlaceholder();
                                        if (offsetMoved) pageOffset -= 10;
                                    }
                                }
                            });
        }
    }

    @Override
    public void bindView() {
        if (view != null) {
            view.setAdapterListener(this);
        }
    }

    @Override
    public void dropView() {
        // Disposing first stops pending requests and the match subscription; callbacks that
        // already ran still check view for null.
        disposables.clear();
        view = null;
    }

    @Override
    public void takeView(Object view) {
        this.view = (FeedView) view;
    }

    @Override
    public boolean shouldLoadMore(int position) {
        boolean loadmore = false;
        try {
            // True only when more pages exist, over five items are loaded, the position is among
            // the last four, and no footer ends the list. With 20 items, positions 16 to 19
            // qualify; any exception yields false.
            if (adapter.hasMore && adapter.items.size() > 5 && position > adapter.items.size() - 5 && !adapter.items.get(adapter.items.size() - 1).loading) {
                loadmore = true;
            }
        } catch (Exception e) {
        }
        return loadmore;
    }

    @Override
    public void subscribeMatches() {
        class MyObserver implements Observer {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Object o) {
                // Loading footers are skipped; every other item whose opponent id equals the
                // event's user id is marked matched. An exception, such as a null opponent id,
                // ends the scan silently.
                MatchEvent myMessage = (MatchEvent) o;
                String userId = myMessage.getUser_id();
                try {
                    for (MemberItem profile : adapter.items) {
                        if (!profile.loading && profile.getOpponentId().equals(userId)) {
                            profile.setMatched(true);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        }

        rxBus.getObservable().subscribeOn(Schedulers.newThread());
        rxBus.getObservable().observeOn(AndroidSchedulers.mainThread());
        rxBus.getObservable().subscribe(new MyObserver());
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Boolean isSubsExpired() {
        return preferences.isSubsExpired();
    }

}
