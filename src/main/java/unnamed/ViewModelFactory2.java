package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import dagger.internal.Factory;

public final class ViewModelFactory2 implements Factory<PreferencePresenter>  {
    public final ActivityProvider<Activity> activityProvider;
    public final ActivityProvider<NetworkChecker> networkCheckerProvider;
    public final ActivityProvider<StorageProvider> storageProvider;
    public final ActivityProvider<DataManager> dataManagerProvider;
    public final ActivityProvider<BaseModel> errorParserProvider;
    public final ActivityProvider<PreferenceTaskDataSource> preferenceDataSourceProvider;
    public final ActivityProvider<ApiService> apiServiceProvider;
    public final ActivityProvider<PreferenceView> viewProvider;

    public ViewModelFactory2(ActivityProvider<Activity> activityProvider,
                             ActivityProvider<NetworkChecker> networkCheckerProvider,
                             ActivityProvider<StorageProvider> storageProvider,
                             ActivityProvider<DataManager> dataManagerProvider,
                             ActivityProvider<BaseModel> errorParserProvider,
                             ActivityProvider<PreferenceTaskDataSource> preferenceDataSourceProvider,
                             ActivityProvider<ApiService> apiServiceProvider,
                             ActivityProvider<PreferenceView> viewProvider) {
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
        // Dependencies are assigned field by field onto a freshly created presenter, so each get
        // call yields a new instance.
        PreferencePresenter presenter = new PreferencePresenter();
        presenter.activity = activityProvider.get();
        presenter.networkChecker = networkCheckerProvider.get();
        // The storage provider is called but its result is not assigned to the presenter.
        StorageProvider storage = storageProvider.get();
        presenter.gsonProvider = dataManagerProvider.get();
        presenter.errorParser = errorParserProvider.get();
        presenter.preferenceDataSource = preferenceDataSourceProvider.get();
        presenter.apiService = apiServiceProvider.get();
        // The view is set last; every other field is already assigned before it.
        presenter.view = viewProvider.get();
        return presenter;
    }
}
