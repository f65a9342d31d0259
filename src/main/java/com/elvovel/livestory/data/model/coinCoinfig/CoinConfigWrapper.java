package com.elvovel.livestory.data.model.coinCoinfig;

/**
 * The coin prices from the coin config, shared by every screen; null until the config is loaded.
 */
public class CoinConfigWrapper {

    private CoinData coinData;

    public CoinData getCoinData() {
        return coinData;
    }

    /**
     * This replaces the whole config. Passing null makes it read as not loaded again.
     */
    public void setCoinData(CoinData coinData) {
        this.coinData = coinData;
    }
}
