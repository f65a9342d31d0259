/*
 * Provider that assembles RequestParams by field assignment. The repository, the device
 * information from userProvider and the preference source are each pulled from their providers on
 * every get() call. The coin-config provider is also invoked during assembly.
 */
package unnamed;

import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

public final class RequestParamsProvider implements Provider<RequestParams> {
    public final Provider<DataManager> taskRepositoryProvider;
    public final Provider<DeviceInfo> userProvider;
    public final Provider<CoinConfigWrapper> coinConfigProvider;
    public final Provider<PreferenceTaskDataSource> preferenceSourceProvider;

    public RequestParamsProvider(Provider<DataManager> taskRepositoryProvider, Provider<DeviceInfo> userProvider, Provider<CoinConfigWrapper> coinConfigProvider, Provider<PreferenceTaskDataSource> preferenceSourceProvider) {
        this.taskRepositoryProvider = taskRepositoryProvider;
        this.userProvider = userProvider;
        this.coinConfigProvider = coinConfigProvider;
        this.preferenceSourceProvider = preferenceSourceProvider;
    }

    @Override
    public RequestParams get() {
        // A new RequestParams is made on each call. Its fields are filled in the order providers
        // are queried, so a failing provider leaves no partly filled object visible to callers.
        RequestParams params = new RequestParams();
        params.taskRepository = taskRepositoryProvider.get();
        params.deviceInfo = userProvider.get();
        CoinConfigWrapper coinConfig = coinConfigProvider.get();
        params.preferenceSource = preferenceSourceProvider.get();
        return params;
    }
}
