package unnamed;

import android.content.Context;
import android.location.Geocoder;

import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

/**
 * Builds a LoginInteractor by filling its fields from the supplied providers each time get() is
 * called.
 */
public final class HomeDependenciesFactory implements DependencyFactory<LoginInteractor> {
    public final ActivityProvider<CouchDbController> couchDbProvider;
    public final ActivityProvider<PreferenceTaskDataSource> preferencesProvider;
    public final ActivityProvider<PassportLocationDataSource> passportLocationProvider;
    public final ActivityProvider<Geocoder> geocoderProvider;
    public final ActivityProvider<DeviceInfo> deviceInfoProvider;
    public final ActivityProvider<CoinBalanceHolder> coinBalanceProvider;
    public final ActivityProvider<DataManager> appRepositoryProvider;
    public final ActivityProvider<Context> contextProvider;
    public final ActivityProvider<CoinConfigWrapper> coinConfigProvider;

    public HomeDependenciesFactory(ActivityProvider<DataManager> appRepositoryProvider, ActivityProvider<Context> contextProvider, ActivityProvider<PreferenceTaskDataSource> preferencesProvider, ActivityProvider<PassportLocationDataSource> passportLocationProvider, ActivityProvider<CouchDbController> couchDbProvider, ActivityProvider<DeviceInfo> deviceInfoProvider, ActivityProvider<Geocoder> geocoderProvider, ActivityProvider<CoinConfigWrapper> coinConfigProvider, ActivityProvider<CoinBalanceHolder> coinBalanceProvider) {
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
        // A new interactor is made on every call; nothing is cached between calls.
        LoginInteractor interactor = new LoginInteractor();


        interactor.apiHelper = this.appRepositoryProvider.get();
        // The context and CouchDb controller are still requested from their providers, which can
        // create or initialise them, but neither is kept on the interactor.
        Context context = this.contextProvider.get();
        interactor.preferenceDataSource = this.preferencesProvider.get();
        interactor.passportLocationDataSource = this.passportLocationProvider.get();
        CouchDbController couchDbController = this.couchDbProvider.get();
        interactor.deviceInfoProvider = this.deviceInfoProvider.get();
        interactor.geocoder = this.geocoderProvider.get();
        interactor.coinConfigWrapper = this.coinConfigProvider.get();
        // Every field is assigned before returning, so callers never see a half-filled interactor.
        interactor.coinBalanceHolder = this.coinBalanceProvider.get();

        return interactor;
    }
}
