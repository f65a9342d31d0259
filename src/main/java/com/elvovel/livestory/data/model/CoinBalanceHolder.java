package com.elvovel.livestory.data.model;

/**
 * The user's coin balance as last known to the app, shared by every screen; null until the first
 * balance is fetched or parsed. updated marks that a new balance was set.
 */
public class CoinBalanceHolder {

    /**
     * The balance is kept as text, just as it was set.
     */
    private String coinBalance;
    private boolean updated;

    public String getCoinBalance() {
        return coinBalance;
    }

    /**
     * This does not touch updated; callers mark the change themselves with setUpdated.
     */
    public void setCoinBalance(String coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }
}
