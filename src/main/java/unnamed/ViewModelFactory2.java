/*
 * Dagger factory that builds a new PreferencePresenter on each get() and fills its public fields
 * from the injected providers. Nothing is cached between calls, and the presenter is complete only
 * once get() returns.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory2 implements Factory<PreferencePresenter>  {
    public final Provider<Activity> activityProvider;
    public final Provider<NetworkChecker> networkCheckerProvider;
    public final Provider<StorageProvider> storageProvider;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<BaseModel> errorParserProvider;
    public final Provider<PreferenceTaskDataSource> preferenceDataSourceProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<PreferenceView> viewProvider;

    /**
     * Providers are stored as given, with no null checks, so a null provider fails only when get()
     * is called.
     */
    public ViewModelFactory2(Provider<Activity> activityProvider,
                             Provider<NetworkChecker> networkCheckerProvider,
                             Provider<StorageProvider> storageProvider,
                             Provider<DataManager> dataManagerProvider,
                             Provider<BaseModel> errorParserProvider,
                             Provider<PreferenceTaskDataSource> preferenceDataSourceProvider,
                             Provider<ApiService> apiServiceProvider,
                             Provider<PreferenceView> viewProvider) {
        this.activityProvider = activityProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.storageProvider = storageProvider;
        this.dataManagerProvider = dataManagerProvider;

        this.errorParserProvider = errorParserProvider;
        this.preferenceDataSourceProvider = preferenceDataSourceProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public PreferencePresenter get() {
        // The presenter is created with its no-argument constructor and then field-injected, so
        // its fields are still null while the constructor runs and code there cannot rely on them.
        PreferencePresenter presenter = new PreferencePresenter();
        // Every provider's get() runs once per call, in the order of the constructor parameters.
        presenter.activity = activityProvider.get();
        presenter.networkChecker = networkCheckerProvider.get();
        StorageProvider storage = storageProvider.get();
        // The value from dataManagerProvider is stored in the gsonProvider field.
        presenter.gsonProvider = dataManagerProvider.get();
        presenter.errorParser = errorParserProvider.get();
        presenter.preferenceDataSource = preferenceDataSourceProvider.get();
        presenter.apiService = apiServiceProvider.get();
        presenter.view = viewProvider.get();
        return presenter;
    }
}
