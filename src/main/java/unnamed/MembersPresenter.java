/*
 * Presenter for the list of users who liked the current user, paged twenty at a time through
 * loadPage. takeView attaches the view, bindView registers the presenter as its adapter callback,
 * and dropView disposes every subscription in disposables and then detaches. The first page shows
 * a full-screen loader and later pages a footer item, and the refreshing flag keeps the offset
 * unchanged for one reload. Match events from the RxBus flag matching items in adapter.coins, and
 * isSubsExpired always reports false when the stored gender is "Female".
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
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Response;

public class MembersPresenter implements MembersContract, BasePresenter2 {
	public ApiService apiService;
	public MembersListModel adapter;
	public PreferenceTaskDataSource preferences;
	/**
	 * Start index of the current page, moved in steps of 20 by loadData; being static, it
	 * outlives any single presenter.
	 */
	public static int pageOffset = 0;
	public final CompositeDisposable disposables = new CompositeDisposable();
	public MembersView view;
	public RxBus rxBus;
	public Activity activity;
	public boolean refreshing;
	public NetworkChecker networkUtils;

	@Override
	public void onItemClick(int position) {
		try {
			String json;
			try {
				// Out-of-range positions, null items and serialization errors all become
				// EmptyData, which is printed and leaves the view untouched.
				MemberItem profile = adapter.coins.get(position);
				if (profile == null) {
					throw new EmptyData("CoinData is empty!");
				}
				json = adapter.gsonProvider.getGson().toJson(profile);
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
		// Set before loading so loadData keeps the current page offset instead of resetting or
		// advancing it; loadData clears it again.
		refreshing = true;
		loadData(false);
	}

	@Override
	public void prefetchImage(int position) {
		adapter.prefetchImage(position);
	}

	@Override
	public void loadData(boolean isLoadmore) {
		// Offline: the error screen appears only when the list is empty, but a snackbar is shown
		// either way.
		if (!networkUtils.isConnected()) {
			refreshing = false;
			if (!adapter.hasData()) {
				if (view != null) view.showError(activity.getString(R.string.no_internet_error));
			}
			if (view != null) view.showSnackbar(R.string.no_internet_error);
		} else {
			// Example: at offset 20, a load-more moves to 40 and requests offset 40 with limit
			// argument 60. If that fails while items are shown, onError returns the offset to 20.
			final boolean offsetMoved = !refreshing && isLoadmore;
			if (!refreshing) {
				if (!isLoadmore) pageOffset = 0;
				else pageOffset += 20;
			}
			refreshing = false;
			boolean loadmoreFooterShowing = false;
			// The footer is added at most once, and notifyDataSetChanged redraws the whole list to
			// show it.
			if (!(pageOffset == 0) && !(adapter.coins.size() == 0)) {
				// append a loading footer unless the last item already is one
				try {
					int lastIndex = adapter.coins.size() - 1;
					if (lastIndex >= 0 && !adapter.coins.get(lastIndex).loading) {
						MemberItem footer = new MemberItem();
						footer.setLoading(true);
						footer.setLoadingFailed(false);
						adapter.coins.add(footer);
						adapter.adapter.notifyDataSetChanged();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				loadmoreFooterShowing = true;
			}
			if (!loadmoreFooterShowing) {
				if (view != null) view.showLoading();
			}
			loadPage(
							preferences.getToken(),
							adapter.getLanguage(),
							pageOffset,
							pageOffset + 20)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new SingleObserver<Response<ResponseBody>>() {
						@Override
						public void onSubscribe(Disposable d) {
							disposables.add(d);
						}

						@Override
						public void onSuccess(Response<ResponseBody> response) {
							try {
								// A 200 body is parsed into the adapter and 401 logs out. 412,
								// other codes and exceptions change the screen only when no items
								// are loaded, showing the empty state or an error.
								if (response.code() == 200) {
									String responseData = response.body().string();
									adapter.parseData(responseData);
									if (view != null) view.showList();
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
							if (!adapter.hasData()) {
								if (view != null)
									view.showError(activity.getString(R.string.failed_get_members));
							} else {
								// Removing the footer lets shouldLoadMore fire again for the same
								// page.
								adapter.removeLoadingFooter();
								if (offsetMoved) pageOffset -= 20;
							}
						}
					});
		}
	}

	/**
	 * The page request of this list: the users who liked me. The lists of my likes and of the
	 * users who superliked me ask their own endpoint.
	 */
	public Single<Response<ResponseBody>> loadPage(String token, String lang, int offset, int limit) {
		return apiService.getLikesBy(token, lang, offset, limit);
	}

	@Override
	public void bindView() {
		if (view != null) {
			view.setAdapterCallback(this);
		}
	}

	@Override
	public void dropView() {
		// Disposing before dropping the view keeps a pending request or bus event from reaching
		// it.
		disposables.clear();
		view = null;
	}

	@Override
	public void takeView(Object view) {
		this.view = (MembersView) view;
	}

	@Override
	public boolean shouldLoadMore(int position) {
		boolean loadmore = false;
		try {
			// With 25 items this holds for positions 21 to 24, but only while more pages exist and
			// no footer ends the list.
			if (adapter.hasMore && adapter.coins.size() > 5 && position > adapter.coins.size() - 5 && !adapter.coins.get(adapter.coins.size() - 1).loading) {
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
				MatchEvent myMessage = (MatchEvent) o;
				String userId = myMessage.getUser_id();
				try {
					// Footers are skipped. An exception, such as a null opponent id, ends the scan
					// silently.
					for (MemberItem profile : adapter.coins) {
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
		if (view != null) view.hideLoading();
	}

	@Override
	public Boolean isSubsExpired() {
		if (preferences.getGender().equals("Female")) return false;
		else return preferences.isSubsExpired();
	}

}
