/*
 * Holds a coin price from "Coin" that starts at 25, so when the key is absent the object keeps 25
 * rather than null.
 */
package com.elvovel.livestory.data.model.coinCoinfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RandomMatchCountryForShow {

    @SerializedName("Coin")
    @Expose
    public Integer coin = 25;

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

}
