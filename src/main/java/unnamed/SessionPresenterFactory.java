package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

/**
 * Builds a MembersPresenter by field injection; each call creates a new instance and asks every
 * provider again.
 */
public final class SessionPresenterFactory implements Provider<MembersPresenter> {
    public final ActivityProvider<RxBus> api;
    public final ActivityProvider<Activity> availabilityProvider;
    public final ActivityProvider<NetworkChecker> networkCheckerProvider;
    public final ActivityProvider<MembersListModel> preferenceProvider;
    public final ActivityProvider<PreferenceTaskDataSource> prefsProvider;
    public final ActivityProvider<ApiService> sessionProvider;

    @Override
    public MembersPresenter get() {
        MembersPresenter coinFeedState = new MembersPresenter();
        coinFeedState.networkUtils = this.networkCheckerProvider.get();
        coinFeedState.rxBus = this.api.get();
        coinFeedState.preferences = this.prefsProvider.get();
        coinFeedState.adapter = this.preferenceProvider.get();
        coinFeedState.apiService = this.sessionProvider.get();
        coinFeedState.activity = this.availabilityProvider.get();
        return coinFeedState;
    }

    /**
     * Parameter order differs from field order; callers must pass providers in this constructor's
     * order.
     */
    public SessionPresenterFactory(ActivityProvider<NetworkChecker> networkCheckerProvider, ActivityProvider<RxBus> api, ActivityProvider<PreferenceTaskDataSource> prefsProvider, ActivityProvider<MembersListModel> preferenceProvider, ActivityProvider<ApiService> sessionProvider, ActivityProvider<Activity> activityProvider) {
        this.networkCheckerProvider = networkCheckerProvider;
        this.api = api;
        this.prefsProvider = prefsProvider;
        this.preferenceProvider = preferenceProvider;
        this.sessionProvider = sessionProvider;
        this.availabilityProvider = activityProvider;
    }
}
