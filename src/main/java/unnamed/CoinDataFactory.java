package unnamed;

import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;

/**
 * Builds a new CoinDataStore on every get(), filling its three fields from the providers.
 */
public final class CoinDataFactory implements DependencyFactory<CoinDataStore> {
    public final ActivityProvider<CoinBalanceHolder> coinBalanceProvider;
    public final ActivityProvider<DataManager> userProvider;
    public final ActivityProvider<CoinConfigWrapper> coinConfigProvider;

    public CoinDataFactory(
            ActivityProvider<CoinBalanceHolder> coinBalanceProvider,
            ActivityProvider<DataManager> userProvider,
            ActivityProvider<CoinConfigWrapper> coinConfigProvider) {
        this.coinBalanceProvider = coinBalanceProvider;
        this.userProvider = userProvider;
        this.coinConfigProvider = coinConfigProvider;
    }

    @Override
    public CoinDataStore get() {
        // Providers are queried on each call, so every store reflects their values at that moment.
        CoinDataStore item = new CoinDataStore();
        item.coinBalance = coinBalanceProvider.get();
        item.dataManager = userProvider.get();
        item.coinConfig = coinConfigProvider.get();
        return item;
    }
}
