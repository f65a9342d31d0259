package unnamed;

import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

public final class RequestParamsProvider implements Provider<RequestParams> {
    public final ActivityProvider<DataManager> taskRepositoryProvider;
    public final ActivityProvider<DeviceInfo> userProvider;
    public final ActivityProvider<CoinConfigWrapper> coinConfigProvider;
    public final ActivityProvider<PreferenceTaskDataSource> preferenceSourceProvider;

    public RequestParamsProvider(ActivityProvider<DataManager> taskRepositoryProvider, ActivityProvider<DeviceInfo> userProvider, ActivityProvider<CoinConfigWrapper> coinConfigProvider, ActivityProvider<PreferenceTaskDataSource> preferenceSourceProvider) {
        this.taskRepositoryProvider = taskRepositoryProvider;
        this.userProvider = userProvider;
        this.coinConfigProvider = coinConfigProvider;
        this.preferenceSourceProvider = preferenceSourceProvider;
    }

    @Override
    public RequestParams get() {
        RequestParams params = new RequestParams();
        params.taskRepository = taskRepositoryProvider.get();
        params.deviceInfo = userProvider.get();
        // The coin config is fetched but not stored on the params, so this call matters only for
        // any side effect of get().
        CoinConfigWrapper coinConfig = coinConfigProvider.get();
        params.preferenceSource = preferenceSourceProvider.get();
        return params;
    }
}
