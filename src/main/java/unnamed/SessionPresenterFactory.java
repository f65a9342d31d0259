/*
 * Stores six providers in its constructor. get pulls the network checker, event bus, preference
 * source, list model, API service and activity in that order and assigns each to a presenter
 * field.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

/**
 * Builds a MembersPresenter by field injection; each call creates a new instance and asks every
 * provider again.
 */
public final class SessionPresenterFactory implements Provider<MembersPresenter> {
    /**
     * Supplies the event bus assigned to rxBus.
     */
    public final Provider<RxBus> api;
    public final Provider<Activity> availabilityProvider;
    public final Provider<NetworkChecker> networkCheckerProvider;
    public final Provider<MembersListModel> preferenceProvider;
    public final Provider<PreferenceTaskDataSource> prefsProvider;
    public final Provider<ApiService> sessionProvider;

    @Override
    public MembersPresenter get() {
        // The constructor runs before any field is filled, so it cannot rely on these
        // dependencies.
        MembersPresenter coinFeedState = new MembersPresenter();
        coinFeedState.networkUtils = this.networkCheckerProvider.get();
        coinFeedState.rxBus = this.api.get();
        coinFeedState.preferences = this.prefsProvider.get();
        coinFeedState.adapter = this.preferenceProvider.get();
        coinFeedState.apiService = this.sessionProvider.get();
        // The activity is resolved last and is fetched again from its provider on every call.
        coinFeedState.activity = this.availabilityProvider.get();
        return coinFeedState;
    }

    /**
     * The last parameter, the activity provider, is stored in availabilityProvider.
     */
    public SessionPresenterFactory(Provider<NetworkChecker> networkCheckerProvider, Provider<RxBus> api, Provider<PreferenceTaskDataSource> prefsProvider, Provider<MembersListModel> preferenceProvider, Provider<ApiService> sessionProvider, Provider<Activity> activityProvider) {
        this.networkCheckerProvider = networkCheckerProvider;
        this.api = api;
        this.prefsProvider = prefsProvider;
        this.preferenceProvider = preferenceProvider;
        this.sessionProvider = sessionProvider;
        this.availabilityProvider = activityProvider;
    }
}
