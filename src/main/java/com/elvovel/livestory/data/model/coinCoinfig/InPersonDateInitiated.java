/*
 * Wraps one coin price from the "Coin" key, and the public field stays null when the key is
 * absent.
 */
package com.elvovel.livestory.data.model.coinCoinfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InPersonDateInitiated {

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
