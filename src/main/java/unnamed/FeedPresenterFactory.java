/*
 * Provider that builds a FeedPresenter by field injection. Each get call creates a new presenter
 * and fills its API service, preference source, list model, network checker, event bus and
 * activity from six providers.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

public final class FeedPresenterFactory implements Provider<FeedPresenter> {
    public final Provider<Activity> activityProvider;
    public final Provider<ApiService> apiProvider;
    public final Provider<PreferenceTaskDataSource> apiUtilsProvider;
    public final Provider<RxBus> dataProvider;
    public final Provider<FeedListModel> preferenceProvider;
    public final Provider<NetworkChecker> sessionProvider;

    @Override
    public FeedPresenter get() {
        // The fields are assigned after construction, so none of the dependencies is available
        // while the presenter's constructor runs.
        FeedPresenter feedPresenter = new FeedPresenter();
        // The providers are queried in this fixed order on every call, and nothing is cached here.
        feedPresenter.apiService = this.apiProvider.get();
        feedPresenter.preferences = this.apiUtilsProvider.get();
        feedPresenter.adapter = this.preferenceProvider.get();
        feedPresenter.networkUtils = this.sessionProvider.get();
        feedPresenter.rxBus = this.dataProvider.get();
        feedPresenter.activity = this.activityProvider.get();
        return feedPresenter;
    }

    /**
     * The parameters arrive in this order: API service, preference source, list model, network
     * checker, event bus, activity. The parameter and field names don't match these types, so
     * match each one by its type.
     */
    public FeedPresenterFactory(Provider<ApiService> activityProvider, Provider<PreferenceTaskDataSource> activityProvider2, Provider<FeedListModel> activityProvider3, Provider<NetworkChecker> activityProvider4, Provider<RxBus> activityProvider5, Provider<Activity> activityProvider6) {
        this.apiProvider = activityProvider;
        this.apiUtilsProvider = activityProvider2;
        this.preferenceProvider = activityProvider3;
        this.sessionProvider = activityProvider4;
        this.dataProvider = activityProvider5;
        this.activityProvider = activityProvider6;
    }
}
