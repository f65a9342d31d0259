/*
 * Loads a paged member list into a CoinPagingLoader for a MySuperlikesView, ten items per page,
 * addressed by a static offset. loadItems sets or advances the offset and adds a loading footer
 * item when later pages are fetched. On failure it removes the footer and rolls the offset back
 * through restoreOffset; the loading flag set by refresh makes the next load reuse the current
 * offset. shouldLoadMore tells the view when to ask for the next page, onItemClick hands the
 * tapped item to the view as JSON, and observeMatches marks items matched when a MatchEvent
 * arrives on the event bus.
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

public class CoinListPresenter implements SuperlikesPresenter, BasePresenter2 {
    public CoinPagingLoader adapter;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ApiService apiService;
    public MySuperlikesView view;
    public Activity activity;
    public NetworkChecker networkHelper;
    public RxBus eventSource;
    public PreferenceTaskDataSource preferences;
    /**
     * Static, so every instance shares one paging position; each request covers offset to offset +
     * 10.
     */
    public static int offset = 0;
    /**
     * When true, the next loadItems call keeps the current offset instead of resetting or
     * advancing it.
     */
    public boolean loading = false;


    @Override
    public void takeView(Object o) {
        this.view = (MySuperlikesView) o;
    }

    @Override
    public void dropView() {
        this.disposables.clear();
        this.view = null;
    }

    @Override
    public void start() {
        if (view != null) {
            // Registers this presenter as the view's click listener.
            view.setClickListener(this);
        }
    }

    @Override
    public boolean shouldLoadMore(int firstVisibleItem) {
        boolean loadMore = false;
        try {
            int size = adapter.coins.size();
            // Example: with 20 items the threshold is 15, so a first visible position of 16 asks
            // for more; lists of 5 items or fewer never do. Any exception, such as a null list,
            // gives false.
            int threshold = size - 5;
            // Load the next page near the end of the list unless a loading footer is already shown
            if (adapter.hasMore && threshold > 0 && firstVisibleItem > threshold) {
                // A last item that is a loading footer means a page is already being fetched.
                loadMore = !adapter.coins.get(size - 1).loading;
            }
        } catch (Exception e) {
        }
        return loadMore;
    }

    @Override
    public void prefetchItemImage(int itemPosition) {
        adapter.prefetchImage(itemPosition);
    }

    @Override
    public void refresh() {
        // Setting the flag makes loadItems reuse the current offset, so a refresh reloads the
        // same page rather than starting at 0.
        loading = true;
        loadItems(false);
    }

    @Override
    public void onItemClick(int position) {
        try {
            String data;
            // Any lookup or serialization failure is reported as empty data
            try {
                MemberItem item = adapter.coins.get(position);
                if (item == null) {
                    throw new EmptyData("CoinData is empty!");
                }
                data = adapter.gsonProvider.getGson().toJson(item);
            } catch (Exception e) {
                throw new EmptyData("CoinData is empty!");
            }
            if (view != null) {
                // The view receives the item serialised by the Gson instance from the adapter's
                // provider.
                view.openProfile(data);
            }
        } catch (Exception e) {
            // The EmptyData is only printed here, and the view is not called.
            e.printStackTrace();
        }
    }

    @Override
    public void loadItems(boolean loadMore) {
        // Offline, the loading flag is reset and any footer is removed; the message appears only
        // if the list is left empty, while the error is always shown.
        if (!networkHelper.isConnected()) {
            loading = false;
            boolean hasContent = adapter.removeLoadingFooter();
            if (!hasContent) {
                if (view != null) {
                    view.showMessage(activity.getString(R.string.no_internet_error));
                }
            }

            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
            return;
        }
        // Computed before the offset changes. Example: with offset 20, loading false and loadMore
        // true, offset becomes 30, advancedOffset is true and 30 is requested. After refresh, 20
        // is kept and advancedOffset is false; a plain load resets to 0.
        final boolean advancedOffset = !loading && loadMore;
        if (!loading) {
            if (!loadMore) {
                offset = 0;
            } else {
                offset = offset + 10;
            }
        }
        // The flag is consumed by this call, so only one load after refresh keeps the offset.
        loading = false;
        // Kept so restoreOffset can tell whether another call has moved the offset since this
        // request.
        final int requestedOffset = offset;
        boolean hasContent = false;
        // Past the first page, append a loading footer instead of showing the full loading state
        if (offset != 0 && adapter.coins.size() > 0) {
            try {
                int lastIndex = adapter.coins.size() - 1;
                // A footer is added only if the last item is not one already, so repeated calls
                // keep a single footer.
                if (lastIndex >= 0 && !adapter.coins.get(lastIndex).loading) {
                    MemberItem footer = new MemberItem();
                    footer.setLoading(true);
                    footer.setLoadingFailed(false);
                    adapter.coins.add(footer);
                    adapter.adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
            // Content counts as present even if adding the footer failed, so the full loading
            // state stays hidden past the first page.
            hasContent = true;
        }

        if (!hasContent) {
            if (view != null) {
                view.showLoading();
            }
        }
        apiService.getMySupperLikes(
                preferences.getToken()
                , adapter.getLanguage()
                , offset
                , offset + 10).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        try {
                            if (response.code() == 200) {
                                String results = response.body().string();
                                // The page is parsed into the adapter, and the view then shows its
                                // items.
                                adapter.parseData(results);
                                if (view != null) {
                                    view.showItems();
                                }
                            } else if (response.code() == 401) {
                                AppController.getInstance().appLogout();
                            } else if (response.code() == 412) {
                                boolean hasContent = adapter.removeLoadingFooter();
                                if (!hasContent) {
                                    if (view != null) {
                                        view.showEmpty();
                                    }
                                }
                            } else {
                                boolean hasContent = adapter.removeLoadingFooter();
                                // Other codes roll the offset back so the same page can be
                                // requested again; the error text comes from the adapter.
                                restoreOffset(advancedOffset, requestedOffset);
                                if (!hasContent) {
                                    if (view != null) {
                                        view.showMessage(adapter.getError(response));
                                    }
                                }

                                if (view != null) {
                                    view.showError(adapter.getError(response));
                                }
                            }

                        } catch (Exception e) {
                            // Any exception while handling a reply, such as a parse failure, takes
                            // the same rollback path as a transport error.
                            boolean hasContent = adapter.removeLoadingFooter();
                            restoreOffset(advancedOffset, requestedOffset);
                            if (!hasContent) {
                                if (view != null) {
                                    view.showMessage(activity.getString(R.string.failed_get_members));
                                }
                            }

                            if (view != null) {
                                view.showError(activity.getString(R.string.failed_get_members));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        boolean hasContent = adapter.removeLoadingFooter();
                        restoreOffset(advancedOffset, requestedOffset);
                        if (!hasContent) {
                            if (view != null) {
                                view.showMessage(activity.getString(R.string.failed_get_members));
                            }
                        }

                        if (view != null) {
                            view.showError(activity.getString(R.string.failed_get_members));
                        }
                    }
                });
    }

    @Override
    public void onStop() {
    }

    /**
     * Undoes only an advance made by the same call, and only if no later call moved the offset.
     * Example: a load that moved 20 to 30 fails while the offset is still 30, so it returns to 20.
     * If a refresh has meanwhile reset it to 0, it stays 0.
     */
    private static void restoreOffset(boolean advanced, int requestedOffset) {
        if (advanced && offset == requestedOffset) {
            offset = requestedOffset - 10;
        }
    }

    @Override
    public void observeMatches() {
        Observer disposeObserver = new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Object o) {
                MatchEvent event = (MatchEvent) o;
                String userId = event.getUser_id();
                try {
                    // Footer items are skipped, and items whose opponent id matches the event's
                    // user id are marked matched; any exception, such as a null opponent id, is
                    // ignored.
                    for (MemberItem item : adapter.coins) {
                        if (!item.loading && item.getOpponentId().equals(userId)) {
                            item.setMatched(true);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        };
        eventSource.getObservable().subscribeOn(Schedulers.newThread());
        eventSource.getObservable().observeOn(AndroidSchedulers.mainThread());
        // The subscription reaches disposables through the observer's onSubscribe, so dropView
        // ends it.
        eventSource.getObservable().subscribe(disposeObserver);
    }

    @Override
    public Boolean isSubsExpired() {
        return preferences.isSubsExpired();
    }
}
