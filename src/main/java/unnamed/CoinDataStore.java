package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinBalance.CoinResponse;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigResponse;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;

/**
 * The coin balance and coin config the splash loads for the whole app.
 */
public class CoinDataStore {
    public CoinBalanceHolder coinBalance;
    public DataManager dataManager;
    public CoinConfigWrapper coinConfig;

    /**
     * The balance is fetched when the app doesn't know it yet.
     */
    public boolean needsRefresh() {
        // Null means never loaded. A balance of "0" is known and does not trigger a fetch.
        return coinBalance.getCoinBalance() == null;
    }

    public String getLanguage() {
        return AppController.getInstance().getCurrentAppLanguage();
    }

    /**
     * Stores the first coin config of a /coinConfig reply.
     */
    public void fetchCoinConfig(String json) {
        CoinConfigResponse response = dataManager.getGson().fromJson(json, CoinConfigResponse.class);
        // Only the first entry is used. An empty or missing list keeps the previous config.
        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
            coinConfig.setCoinData(response.getData().get(0));
        }
    }

    /**
     * Stores the balance of a /currentCoinBalance reply.
     */
    public void fetchCoinBalance(String json) {
        CoinResponse response = dataManager.getGson().fromJson(json, CoinResponse.class);
        if (response != null && response.getData() != null && response.getData().getCoins() != null) {
            // The balance is stored as text, and setUpdated marks it as fresh. A reply without
            // coins changes nothing.
            coinBalance.setCoinBalance(String.valueOf(response.getData().getCoins().getCoin()));
            coinBalance.setUpdated(true);
        }
    }
}
