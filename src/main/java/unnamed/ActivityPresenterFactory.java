package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

/**
 * Builds an ActivityPresenter by field injection, pulling a fresh value from each provider on
 * every get().
 */
public final class ActivityPresenterFactory implements Provider<ActivityPresenter> {
    public final ActivityProvider<Interactor> interactorProvider;
    public final ActivityProvider<ApiService> navigatorProvider;
    public final ActivityProvider<NetworkChecker> repositoryProvider;
    public final ActivityProvider<PreferenceTaskDataSource> preferenceSourceProvider;
    public final ActivityProvider<Activity> activityProvider;
    public final ActivityProvider<ProgressDialogHelper> analyticsProvider;
    public final ActivityProvider<BalanceListener> resourceProvider;

    public ActivityPresenterFactory(ActivityProvider<Interactor> interactorProvider,
                                    ActivityProvider<ApiService> navigatorProvider,
                                    ActivityProvider<NetworkChecker> repositoryProvider,
                                    ActivityProvider<PreferenceTaskDataSource> preferenceSourceProvider,
                                    ActivityProvider<Activity> activityProvider,
                                    ActivityProvider<ProgressDialogHelper> analyticsProvider,
                                    ActivityProvider<BalanceListener> resourceProvider) {
        // Field names and the types they supply differ; each provider is matched by type to the
        // presenter field it fills in get().
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferenceSourceProvider = preferenceSourceProvider;
        this.activityProvider = activityProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public ActivityPresenter get() {
        // Fields are set after construction, so the presenter constructor must not use any of
        // them.
        ActivityPresenter instance = new ActivityPresenter();
        instance.planStore = interactorProvider.get();
        instance.apiService = navigatorProvider.get();
        instance.networkHelper = repositoryProvider.get();
        instance.preferences = preferenceSourceProvider.get();
        instance.activity = activityProvider.get();
        instance.userData = analyticsProvider.get();
        instance.boostStatusSubject = resourceProvider.get();
        return instance;
    }
}
