/*
 * Gson-mapped response body carrying a message, coin configuration data and login data, with plain
 * getters and setters.
 */
package com.elvovel.livestory.register.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvovel.livestory.data.model.LoginData;
import com.elvovel.livestory.data.model.coinCoinfig.CoinData;

public class ProfileReponsePojo {
    /**
     * Expose and SerializedName map the JSON keys "message" and "coinConfig" onto these fields.
     */
    @Expose
    @SerializedName("message")
    private String message;

    public CoinData getCoinConfigData() {
        return coinConfigData;
    }

    public void setCoinConfigData(CoinData coinConfigData) {
        this.coinConfigData = coinConfigData;
    }

    @Expose
    @SerializedName("coinConfig")
    private CoinData coinConfigData;

    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
