package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

/**
 * Builds a FeedPresenter by field injection; each call creates a new instance and asks every
 * provider again.
 */
public final class FeedPresenterFactory implements Provider<FeedPresenter> {
    public final ActivityProvider<Activity> activityProvider;
    public final ActivityProvider<ApiService> apiProvider;
    public final ActivityProvider<PreferenceTaskDataSource> apiUtilsProvider;
    public final ActivityProvider<RxBus> dataProvider;
    public final ActivityProvider<FeedListModel> preferenceProvider;
    public final ActivityProvider<NetworkChecker> sessionProvider;

    @Override
    public FeedPresenter get() {
        FeedPresenter feedPresenter = new FeedPresenter();
        feedPresenter.apiService = this.apiProvider.get();
        feedPresenter.preferences = this.apiUtilsProvider.get();
        feedPresenter.adapter = this.preferenceProvider.get();
        feedPresenter.networkUtils = this.sessionProvider.get();
        feedPresenter.rxBus = this.dataProvider.get();
        feedPresenter.activity = this.activityProvider.get();
        return feedPresenter;
    }

    /**
     * Arguments are assigned positionally: api, preferences, feed list, network checker, bus,
     * activity.
     */
    public FeedPresenterFactory(ActivityProvider<ApiService> activityProvider, ActivityProvider<PreferenceTaskDataSource> activityProvider2, ActivityProvider<FeedListModel> activityProvider3, ActivityProvider<NetworkChecker> activityProvider4, ActivityProvider<RxBus> activityProvider5, ActivityProvider<Activity> activityProvider6) {
        this.apiProvider = activityProvider;
        this.apiUtilsProvider = activityProvider2;
        this.preferenceProvider = activityProvider3;
        this.sessionProvider = activityProvider4;
        this.dataProvider = activityProvider5;
        this.activityProvider = activityProvider6;
    }
}
