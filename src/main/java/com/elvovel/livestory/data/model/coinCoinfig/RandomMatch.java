/*
 * Holds a coin price read from "Coin", with a capital C, and the value is stored and returned
 * unchanged, null when absent.
 */
package com.elvovel.livestory.data.model.coinCoinfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RandomMatch {

    @SerializedName("Coin")
    @Expose
    public Integer coin;

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

}
