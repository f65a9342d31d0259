/*
 * Top-level Gson model of the login reply, with a coin configuration under "coinConfig", the user
 * profile under "data", a "message" string and the wallet under "coinWallet". Two fields
 * (coinConfigData and walletCoins) have Java names that differ from their keys, so the
 * @SerializedName strings must be kept when renaming them. It implements Serializable, and any
 * part absent from the JSON stays null.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvovel.livestory.data.model.coinBalance.Coins;
import com.elvovel.livestory.data.model.coinCoinfig.CoinData;

import java.io.Serializable;

public class LoginResponse implements Serializable {

    @SerializedName("coinConfig")
    @Expose
    private CoinData coinConfigData;

    @SerializedName("data")
    @Expose
    private LoginData data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("coinWallet")
    @Expose
    private Coins walletCoins;

    public CoinData getCoinConfigData() {
        return coinConfigData;
    }

    public void setCoinConfigData(CoinData coinConfigData) {
        this.coinConfigData = coinConfigData;
    }

    public Coins getWalletCoins() {
        return walletCoins;
    }

    public void setWalletCoins(Coins walletCoins) {
        this.walletCoins = walletCoins;
    }

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
