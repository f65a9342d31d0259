package unnamed;

import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

/**
 * The coin state a screen shows: the balance, the coin prices and where both are read from.
 */
public class CoinViewModel {
    /**
     * Set from outside. Nothing here fills or checks these, so each may be null until then.
     */
    public CoinBalanceHolder balanceHolder;
    public CoinConfigWrapper coinConfigWrapper;
    public DataManager walletSource;
    public PreferenceTaskDataSource preferenceDataSource;
}
