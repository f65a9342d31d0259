/*
 * Dependency factory that assembles a fresh CoinDataStore on each get call by pulling one value
 * from each of the three providers and assigning it to the matching field. Every call queries all
 * providers again, so stores share instances only as far as those providers do.
 */
package unnamed;

import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import javax.inject.Provider;

public final class CoinDataFactory implements DependencyFactory<CoinDataStore> {
    public final Provider<CoinBalanceHolder> coinBalanceProvider;
    public final Provider<DataManager> userProvider;
    public final Provider<CoinConfigWrapper> coinConfigProvider;

    public CoinDataFactory(
            Provider<CoinBalanceHolder> coinBalanceProvider,
            Provider<DataManager> userProvider,
            Provider<CoinConfigWrapper> coinConfigProvider) {
        this.coinBalanceProvider = coinBalanceProvider;
        this.userProvider = userProvider;
        this.coinConfigProvider = coinConfigProvider;
    }

    @Override
    public CoinDataStore get() {
        CoinDataStore item = new CoinDataStore();
        item.coinBalance = coinBalanceProvider.get();
        item.dataManager = userProvider.get();
        item.coinConfig = coinConfigProvider.get();
        return item;
    }
}
