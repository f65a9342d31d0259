/*
 * Holds a wallet's Coins object and its identifier, which comes from the JSON key "_id" and
 * reaches the id field only through @SerializedName.
 */
package com.elvovel.livestory.data.model.coinBalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletData {

    @SerializedName("coins")
    @Expose
    private Coins coins;
    @SerializedName("_id")
    @Expose
    private String id;

    public Coins getCoins() {
        return coins;
    }

    public String getId() {
        return id;
    }

    public void setCoins(Coins coins) {
        this.coins = coins;
    }

    public void setId(String id) {
        this.id = id;
    }
}
