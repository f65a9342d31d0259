/*
 * Builds a fresh ActivityPresenter on each get() and fills seven of its fields, one from each held
 * provider. The providers are asked in declaration order on every call, and nothing is cached, so
 * two calls give two presenters and ask every provider twice. The provider names do not match the
 * fields they fill: navigatorProvider fills apiService, repositoryProvider fills networkHelper,
 * analyticsProvider fills userData and resourceProvider fills boostStatusSubject.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Provider<ActivityPresenter> {
    public final Provider<Interactor> interactorProvider;
    public final Provider<ApiService> navigatorProvider;
    public final Provider<NetworkChecker> repositoryProvider;
    public final Provider<PreferenceTaskDataSource> preferenceSourceProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<ProgressDialogHelper> analyticsProvider;
    public final Provider<BalanceListener> resourceProvider;

    /**
     * Stores the seven providers without checking them; none is called until get().
     */
    public ActivityPresenterFactory(Provider<Interactor> interactorProvider,
                                    Provider<ApiService> navigatorProvider,
                                    Provider<NetworkChecker> repositoryProvider,
                                    Provider<PreferenceTaskDataSource> preferenceSourceProvider,
                                    Provider<Activity> activityProvider,
                                    Provider<ProgressDialogHelper> analyticsProvider,
                                    Provider<BalanceListener> resourceProvider) {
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
        // The presenter is built with its no-argument constructor and its fields are set
        // afterwards, so the constructor cannot rely on any of them.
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
