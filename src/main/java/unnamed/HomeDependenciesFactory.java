/*
 * Builds a new LoginInteractor on each get() call, pulling one value from each injected
 * javax.inject Provider and writing most of them into the interactor's public fields. The factory
 * keeps only the providers, not their values, so the scope of each provider decides whether
 * interactors share instances. A null provider is stored without complaint and fails only when
 * get() runs.
 */
package unnamed;

import android.content.Context;
import android.location.Geocoder;

import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import javax.inject.Provider;

public final class HomeDependenciesFactory implements DependencyFactory<LoginInteractor> {
    public final Provider<CouchDbController> couchDbProvider;
    public final Provider<PreferenceTaskDataSource> preferencesProvider;
    public final Provider<PassportLocationDataSource> passportLocationProvider;
    public final Provider<Geocoder> geocoderProvider;
    public final Provider<DeviceInfo> deviceInfoProvider;
    public final Provider<CoinBalanceHolder> coinBalanceProvider;
    public final Provider<DataManager> appRepositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<CoinConfigWrapper> coinConfigProvider;

    /**
     * The parameter order differs from the field order, so callers must follow this signature
     * rather than the field list.
     */
    public HomeDependenciesFactory(Provider<DataManager> appRepositoryProvider, Provider<Context> contextProvider, Provider<PreferenceTaskDataSource> preferencesProvider, Provider<PassportLocationDataSource> passportLocationProvider, Provider<CouchDbController> couchDbProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<Geocoder> geocoderProvider, Provider<CoinConfigWrapper> coinConfigProvider, Provider<CoinBalanceHolder> coinBalanceProvider) {
        this.appRepositoryProvider = appRepositoryProvider;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.passportLocationProvider = passportLocationProvider;
        this.couchDbProvider = couchDbProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.geocoderProvider = geocoderProvider;
        this.coinConfigProvider = coinConfigProvider;
        this.coinBalanceProvider = coinBalanceProvider;
    }

    @Override
    public LoginInteractor get() {
        LoginInteractor interactor = new LoginInteractor();


        // Each provider is asked once per call, in this order; a provider that creates instances
        // yields fresh ones for every interactor.
        interactor.apiHelper = this.appRepositoryProvider.get();
        Context context = this.contextProvider.get();
        interactor.preferenceDataSource = this.preferencesProvider.get();
        interactor.passportLocationDataSource = this.passportLocationProvider.get();
        CouchDbController couchDbController = this.couchDbProvider.get();
        interactor.deviceInfoProvider = this.deviceInfoProvider.get();
        interactor.geocoder = this.geocoderProvider.get();
        interactor.coinConfigWrapper = this.coinConfigProvider.get();
        interactor.coinBalanceHolder = this.coinBalanceProvider.get();

        return interactor;
    }
}
