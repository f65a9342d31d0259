/*
 * Builds a CoinViewModel by field injection. Each get() creates a new view model with the
 * no-argument constructor, then takes a value from each of the four held providers (balance
 * holder, coin config wrapper, wallet source DataManager and preference task data source) and
 * assigns it to the matching public field. Nothing is cached here, so whether instances are shared
 * depends only on the providers passed to the constructor.
 */
package unnamed;

import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

public final class CoinViewModelProvider implements Provider<CoinViewModel> {
    public final Provider<CoinBalanceHolder> balanceHolder;
    public final Provider<CoinConfigWrapper> coinConfigWrapper;
    public final Provider<DataManager> walletSource;
    public final Provider<PreferenceTaskDataSource> preferenceDataSource;

    public CoinViewModelProvider(Provider<CoinBalanceHolder> balanceHolder, Provider<CoinConfigWrapper> coinConfigWrapper, Provider<DataManager> walletSource, Provider<PreferenceTaskDataSource> preferenceDataSource) {
        this.balanceHolder = balanceHolder;
        this.coinConfigWrapper = coinConfigWrapper;
        this.walletSource = walletSource;
        this.preferenceDataSource = preferenceDataSource;
    }

    @Override
    public CoinViewModel get() {
        CoinViewModel instance = new CoinViewModel();
        instance.balanceHolder = this.balanceHolder.get();
        instance.coinConfigWrapper = this.coinConfigWrapper.get();
        instance.walletSource = this.walletSource.get();
        instance.preferenceDataSource = this.preferenceDataSource.get();
        return instance;
    }
}
