/*
 * Presents a paged list of online members. loadData requests pages of ten, the ChatRepository
 * adapter parses them into its items, and the attached view is told to show loading, empty, error
 * or toast states. The page offset is static and so shared by all instances. takeView must run
 * before results can reach a screen, and dropView detaches it and clears pending subscriptions.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.app.Activity;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.util.Exception.EmptyData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Response;

public class MemberListPresenter implements MemberListContract, BasePresenter2 {
    
    public BaseView view;
    public ChatRepository adapter;
    public PreferenceTaskDataSource preferences;
    public Activity activity;
    public ApiService api;
    public NetworkChecker connectivity;
    /**
     * Reset to 0 on a refresh or first load, advanced by 10 for each loadMore, and stepped back by
     * 10 when a page request fails after its loading row was added.
     */
    public static int loadOffset = 0;
    public boolean refreshing = false;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public boolean shouldLoadMore(int index) {
        // Example: with 20 items the threshold is 15, so indexes 16 to 19 start a load only if
        // hasMore is set and the last item is not already a loading row. Lists of five items or
        // fewer never trigger a load, and any exception yields false.
        boolean loadMore = false;
        try {
            int size = adapter.items.size();
            int threshold = size - 5;
            // close to the end of the list and no loading row at the bottom yet
            if (adapter.hasMore && threshold > 0 && index > threshold) {
                loadMore = !adapter.items.get(size - 1).loading;
            }
        } catch (Exception ignored) {}
        return loadMore;
    }

    @Override
    public void prefetchImage(int index) {
        adapter.prefetchImage(index);
    }

    @Override
    public void refresh() {
        // Refresh sets the flag so loadData keeps offset 0 instead of advancing it.
        loadOffset = 0;
        refreshing = true;
        loadData(false);
    }

    @Override
    public void loadData(boolean loadMore) {
        if (connectivity.isConnected()) {
            // Example: with refreshing false and loadOffset 20, loadMore moves it to 30 and a
            // plain load resets it to 0. After refresh the offset stays 0 and the flag is cleared
            // for the next call.
            if (!refreshing) loadOffset = loadMore ? loadOffset + 10 : 0;
            refreshing = false;

            boolean loadingRowShown = false;
            // Only paged requests on a non-empty list get an inline loading row, and the last-item
            // check stops a second row while one is pending. loadingRowShown is set even if
            // appending throws, which suppresses the full-screen loader.
            if (loadOffset != 0 && adapter.items.size() > 0) {
                try {
                    int last = adapter.items.size() - 1;
                    if (last >= 0 && !adapter.items.get(last).loading) {
                        MemberItem loadingItem = new MemberItem();
                        loadingItem.setLoading(true);
                        loadingItem.setLoadingFailed(false);
                        adapter.items.add(loadingItem);
                        adapter.recyclerAdapter.notifyDataSetChanged();
                    }
                } catch (Exception ignored) {}
                loadingRowShown = true;
            }

            if (!loadingRowShown && view != null) {
                view.showLoading();
            }

            // Asks for the range loadOffset to loadOffset plus 10 with the stored token and the
            // adapter's language, subscribing on the io scheduler and observing on the main
            // thread.
            api.getOnlineUsers(preferences.getToken(), (adapter.getLanguage()), loadOffset, loadOffset + 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the disposable lets dropView cancel an in-flight
                            // request.
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            try {
                                if (response.code() == 200) {
                                    try {
                                        String body = response.body().string();
                                        // If reading or parsing the body throws, the empty state
                                        // shows only when no items exist, and hideLoading is not
                                        // called on that path.
                                        adapter.parseData(body);
                                        if (view != null) view.hideLoading();
                                    } catch (Exception e) {
                                        if (!adapter.hasItems()) {
                                            if (view != null) view.showEmpty();
                                        }
                                    }
                                } else if (response.code() == 401) {
                                    AppController.getInstance().appLogout();
                                } else if (response.code() == 412) {
                                    if (!adapter.hasItems()) {
                                        if (view != null) view.showEmpty();
                                    }
                                } else {
                                    if (!adapter.hasItems()) {
                                        if (view != null) view.showToast(activity.getString(R.string.failed_get_members));
                                    }
                                    if (view != null) {
                                        view.showError(adapter.getError(response));
                                    }
                                }
                            } catch (Exception e) {
                                if (!adapter.hasItems()) {
                                    if (view != null) view.showToast(activity.getString(R.string.failed_get_members));
                                }
                                if (view != null) view.showCount(R.string.failed_get_members);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                // On failure a trailing loading row is removed and the offset
                                // rolled back by 10, so the next loadMore asks for the same page
                                // again. This step never takes the offset below 0.
                                int last = adapter.items.size() - 1;
                                if (last >= 0 && adapter.items.get(last).loading) {
                                    adapter.items.remove(last);
                                    adapter.recyclerAdapter.notifyDataSetChanged();
                                    if (loadOffset >= 10) loadOffset -= 10;
                                }
                            } catch (Exception ignored) {}
                            if (!adapter.hasItems()) {
                                if (view != null) view.showToast(activity.getString(R.string.failed_get_members));
                            }
                            if (view != null) view.showCount(R.string.failed_get_members);
                        }
                    });
        } else {
            // With no connection no request is made, the refresh flag is cleared and the offset is
            // left as it was.
            refreshing = false;
            if (!adapter.hasItems()) {
                if (view != null) view.showToast(activity.getString(R.string.no_internet_error));
            }
            if (view != null) view.showCount(R.string.no_internet_error);
        }
    }

    @Override
    public void takeView(BaseView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
        disposables.clear();
    }

    @Override
    public void start() {
        if (view != null) view.showProfile(this);
    }

    @Override
    public void onItemClick(int position) {
        // As in the other prospect lists, a missing row or a failed serialisation is only logged.
        try {
            String json;
            try {
                MemberItem item = adapter.items.get(position);
                if (item == null) {
                    throw new EmptyData("CoinData is empty!");
                }
                json = adapter.dataManager.getGson().toJson(item);
            } catch (Exception e) {
                throw new EmptyData("CoinData is empty!");
            }
            if (view != null) view.openProfile(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Boolean isSubsExpired() {
        return preferences.isSubsExpired();
    }
}
