/*
 * Gson fills the coin count from the "Coin" key, and getCoin() returns null when that key is
 * absent.
 */
package com.elvovel.livestory.data.model.coinBalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A wallet's coins: {"Coin": balance}.
 */
public class Coins {

    @SerializedName("Coin")
    @Expose
    private Integer coin;

    public Integer getCoin() {
        return coin;
    }
}
