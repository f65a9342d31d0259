package com.elvovel.livestory.home.HomeModel;

import com.elvovel.livestory.data.model.coinBalance.Coins;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a boost: when it started and ends (epoch ms) and, when coins were
 * spent, the wallet after it.
 */
public class BoostResponse {

    /**
     * Gson leaves a missing time at 0, so an answer without these fields stores 0.
     */
    @SerializedName("boostStartTime")
    private long boostStartTime;

    @SerializedName("boostExpireTime")
    private long boostExpireTime;

    @SerializedName("coinWallet")
    private Coins coinWallet;

    public long getBoostStartTime() {
        return boostStartTime;
    }

    public long getBoostExpireTime() {
        return boostExpireTime;
    }

    public Coins getCoinWallet() {
        return coinWallet;
    }
}
