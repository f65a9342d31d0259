/*
 * Presenter for a paged member list: it loads pages of ten rows through ApiService, hands the JSON
 * to ProfileFeedLoader and updates a MemberView. takeView attaches the view that results are sent
 * to, and dropView clears every subscription and detaches it. loadItems works out a static page
 * offset and shows either the view's loading indicator or a trailing loading row. When a load
 * fails, it removes that row and steps the offset back. start listens on an RxBus for MatchEvents
 * and flags matching rows, and isItemSelected reports when scrolling has neared the end of the
 * list.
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

public class MemberListPresenterImpl implements TabbedView, BasePresenter2 {

    /**
     * Start index of the page being requested, moved in steps of ten; being static, every instance
     * of this presenter shares the one offset.
     */
    public static int pageOffset = 0;
    public PreferenceTaskDataSource preferences;

    /**
     * Service used to load the members
     */
    public ApiService memberRepository;
    /**
     * Checked first in loadItems; when it reports no connection, no request is sent.
     */
    public NetworkChecker networkMonitor;

    /**
     * View instance
     */
    public MemberView view;

    /**
     * Activity instance
     */
    public Activity activity;

    /**
     * Flag indicated refresh has requested
     */
    public boolean refreshRequested;

    /**
     * Composite disposable instance
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public RxBus eventSource;
    /**
     * Holds the list rows (coins), the hasMore flag and the Android adapter to notify; loading,
     * click handling and match marking all read and change it.
     */
    public ProfileFeedLoader adapter;


    /**
     * Because refreshRequested is set before loadItems(false), loadItems skips its offset reset
     * and requests the page at the current pageOffset again.
     */
    @Override
    public void onRefresh() {
        // Flag refresh has requested
        refreshRequested = true;



        // Refresh the pagination
        loadItems(false);
    }

    /**
     * Whether the position is close to the end of the list and more items can be loaded.
     */
    @Override
    public boolean isItemSelected(int position) {
        boolean nearEnd = false;
        try {
            int size = adapter.coins.size();
            // Example: 20 rows give a threshold of 15, so positions 16 to 19 count as near the
            // end; lists of five rows or fewer never do.
            int threshold = size - 5;
            if (adapter.hasMore && threshold > 0 && position > threshold) {
                // A trailing loading row means a page is already being fetched, so no further load
                // is signalled; any exception, such as a null adapter or list, yields false.
                nearEnd = !adapter.coins.get(size - 1).loading;
            }
        } catch (Exception e) {}
        return nearEnd;
    }

    @Override
    public void start() {
        Observer matchObserver = new Observer<MatchEvent>() {

            @Override
            public void onSubscribe(Disposable d) {
                //signal our disposable
                disposables.add(d);
            }

            @Override
            public void onNext(MatchEvent e) {
                String userId = e.getUser_id();
                //mark the matched member in the list
                try {
                    for (MemberItem item : adapter.coins) {
                        // Loading rows are skipped before the id comparison; rows whose opponent
                        // id equals the event's user id are flagged, and any exception is
                        // swallowed.
                        if (!item.loading && item.getOpponentId().equals(userId)) {
                            item.setMatched(true);
                        }
                    }
                } catch (Exception ex) {}
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }

        };
        eventSource.getObservable().subscribeOn(Schedulers.newThread());
        eventSource.getObservable().observeOn(AndroidSchedulers.mainThread());
        // onSubscribe puts this subscription's Disposable into disposables, so dropView ends the
        // event stream.
        eventSource.getObservable().subscribe(matchObserver);
    }

    @Override
    public void onLoadingDone() {
        // Lets the view ask for the next page once loading is done; ignored while no view is
        // attached.
        if (view != null)
            view.fetchNextPage();
    }

    @Override
    public void setTabPosition(int currentPosition) {
        // Forwards the position to the adapter's image prefetch.
        adapter.prefetchImage(currentPosition);
    }


    @Override
    public void onItemClick(int position) {
        try {
            // Serialize the selected item
            String coinDataString;
            try {
                MemberItem item = adapter.coins.get(position);
                if (item == null) {
                    throw new EmptyData("CoinData is empty!");
                }
                // An out-of-range position, a null row or a serialization failure all become
                // EmptyData, which the outer catch only prints, so the profile is not opened.
                coinDataString = adapter.app.getGson().toJson(item);
            } catch (Exception e) {
                throw new EmptyData("CoinData is empty!");
            }

            // Pass it to the view
            if (view != null)
                view.openProfile(coinDataString);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void takeView(MemberView view) {
        this.view = view;
    }

    /**
     * clear, unlike dispose, leaves the CompositeDisposable usable, so the presenter can subscribe
     * again after a new takeView.
     */
    @Override
    public void dropView() {
        // Clear disposable
        disposables.clear();

        // Drop View
        this.view = null;
    }


    @Override
    public void loadItems(boolean isRefresh) {
        // Offline: no request is sent, and the toast appears only when the list is empty, so rows
        // already shown stay visible.
        if (!networkMonitor.isConnected()) {
            // Reset refresh state
            refreshRequested = false;

            if (!adapter.hasItems()) {
                if (view != null)
                    view.showToast(activity.getString(R.string.no_internet_error));
            }
        } else {
            // The page offset stays unchanged when a refresh was requested
            if (!refreshRequested) {
                // isRefresh false restarts at offset 0, while true advances one page, e.g. 10
                // becomes 20; the request then asks for pageOffset to pageOffset + 10, e.g. 20 to
                // 30.
                if (!isRefresh) {
                    pageOffset = 0;
                } else {
                    pageOffset = pageOffset + 10;
                }
            }

            // Reset refresh state
            refreshRequested = false;

            boolean isLoadingShown = false;

            // Show a loading item at the bottom of the list when loading a further page
            if (pageOffset != 0 && adapter.coins.size() > 0) {
                try {
                    // A loading row is appended only for later pages of a non-empty list and only
                    // when the last row is not one already, so repeated calls add a single row.
                    int lastIndex = adapter.coins.size() - 1;
                    if (lastIndex >= 0 && !adapter.coins.get(lastIndex).loading) {
                        MemberItem loadingItem = new MemberItem();
                        loadingItem.setLoading(true);
                        loadingItem.setLoadingFailed(false);
                        adapter.coins.add(loadingItem);
                        adapter.adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {}
                // Set even when adding the row threw, so a later page never brings up the view's
                // loading indicator.
                isLoadingShown = true;
            }

            // The first page, or an empty list, uses the view's loading indicator instead of a
            // row.
            if (!isLoadingShown){
                if (view != null)
                    view.showLoading();
            }

            // Get token from preferences
            String docId = preferences.getToken();

            // Get language
            String language =  adapter.getLanguage();

            // Load member from repository
            memberRepository
                        .getRecentVisitors(docId, language,pageOffset,pageOffset + 10)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Response<ResponseBody>>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Stored so that dropView disposes a request still in flight and
                                // its callbacks no longer run.
                                disposables.add(disposable);
                            }

                            @Override
                            public void onSuccess(Response<ResponseBody> response) {
                                try {
                                    // 200: the body string is parsed and appended by the adapter
                                    // and the view shows the list; a failure while reading or
                                    // parsing falls into the catch below.
                                    if (response.code() == 200){
                                        // Get request body
                                        ResponseBody responseBody = response.body();

                                        // Get string JSON
                                        String json = responseBody.string();

                                        // Append result to adapter
                                        adapter.parseData(json);

                                        // Indicated content has changed
                                        if (view != null)
                                            view.showList();

                                    }else if (response.code() == 401) {
                                        // 401: the app logs out, with no row removal or message
                                        // here.
                                        AppController.getInstance().appLogout();
                                    }else if (response.code() == 412) {
                                        // 412: the loading row is removed and, if nothing is
                                        // loaded at all, the empty state is shown instead of an
                                        // error.
                                        removeLoadingRow();
                                        if (!adapter.hasItems()) {
                                            if (view != null)
                                                view.showEmpty();
                                        }
                                    }  else{
                                        // Any other code ends like the catch and onError do: the
                                        // row is removed and a toast appears only when the list is
                                        // empty.
                                        removeLoadingRow();
                                        if (!adapter.hasItems()) {
                                            if (view != null)
                                                view.showToast(activity.getString(R.string.failed_get_members));
                                        }
                                    }
                                }catch (Exception e) {
                                    removeLoadingRow();
                                    if (!adapter.hasItems()) {
                                        if (view != null)
                                            view.showToast(activity.getString(R.string.failed_get_members));
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Network or stream errors end the same way as an unexpected
                                // status code.
                                removeLoadingRow();
                                if (!adapter.hasItems()) {
                                    if (view != null)
                                        view.showToast(activity.getString(R.string.failed_get_members));
                                }
                            }
                        });
            }
        }
    /**
     * Removes a trailing loading row after a failed page load and steps the offset back to it.
     */
    private void removeLoadingRow() {
        if (adapter.removePendingItem()) {
            // Example: a failed load at offset 20 steps back to 10, so the next loadItems(true)
            // asks for 20 again; when removePendingItem returns false the offset stays.
            pageOffset = pageOffset - 10;
        }
    }

    @Override
    public void prepare() {
        // Registers this presenter as the list adapter's callback through the view, when one is
        // attached.
        if (view != null)
            view.setAdapterCallback(this);
    }

    @Override
    public Boolean isSubsExpired() {
        // Female profiles are never treated as expired; for all others the stored subscription
        // flag decides.
        if (preferences.getGender().equals("Female")){
            return false;
        }else{
            return preferences.isSubsExpired();
        }
    }
}
