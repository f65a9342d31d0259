/*
 * Builds a PreferencePresenter2 with its no-argument constructor and then assigns five
 * dependencies straight into its fields. Every get call creates a new presenter and calls each
 * provider once, so the presenter holds whatever each provider returned at that moment.
 */
package unnamed;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import javax.inject.Provider;

public final class ProviderFactory implements InstanceFactory<PreferencePresenter2> {
    public final Provider<DataManager> dataManagerProvider;

    public final Provider<ProgressDialogHelper2> progressHelperProvider;

    public final Provider<PreferenceTaskDataSource> preferenceDataSourceProvider;

    public final Provider<BaseModel> helperProvider;

    public final Provider<ApiService> apiServiceProvider;

    public ProviderFactory(Provider<DataManager> dataManagerProvider, Provider<ProgressDialogHelper2> progressHelperProvider, Provider<PreferenceTaskDataSource> preferenceDataSourceProvider, Provider<BaseModel> helperProvider, Provider<ApiService> apiServiceProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.progressHelperProvider = progressHelperProvider;
        this.preferenceDataSourceProvider = preferenceDataSourceProvider;
        this.helperProvider = helperProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public PreferencePresenter2 get() {
        // The fields are assigned only after the constructor returns, so the presenter's
        // constructor cannot use dataManager, apiService or the other injected fields.
        PreferencePresenter2 instance = new PreferencePresenter2();
        instance.dataManager = dataManagerProvider.get();
        instance.progressHelper = progressHelperProvider.get();
        instance.preferenceDataSource = preferenceDataSourceProvider.get();
        instance.helper = helperProvider.get();
        instance.apiService = apiServiceProvider.get();
        // All five fields are set before the instance is returned, so callers of get never receive
        // a partly filled presenter.
        return instance;
    }
}
