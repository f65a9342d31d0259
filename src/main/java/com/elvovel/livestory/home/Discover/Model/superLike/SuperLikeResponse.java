package com.elvovel.livestory.home.Discover.Model.superLike;

import com.elvovel.livestory.data.model.coinBalance.Coins;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a superlike: the wallet after it when coins were spent.
 */
public class SuperLikeResponse {

    @SerializedName("coinWallet")
    private Coins coinWallet;

    /**
     * Null when the answer carries no wallet, as when no coins were spent.
     */
    public Coins getCoinWallet() {
        return coinWallet;
    }
}
