/*
 * Wraps a coin balance reply: "data" becomes a WalletData and "message" a string, and either one
 * is null when its key is absent from the JSON.
 */
package com.elvovel.livestory.data.model.coinBalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinResponse {

    @SerializedName("data")
    @Expose
    private WalletData data;
    @SerializedName("message")
    @Expose
    private String message;

    public WalletData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(WalletData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
