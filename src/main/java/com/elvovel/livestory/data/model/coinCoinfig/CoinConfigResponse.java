/*
 * Wraps the coin config reply: "data" becomes a list of CoinData, which starts null and stays null
 * if the key is absent, so check it before indexing, and "message" is a plain string.
 */
package com.elvovel.livestory.data.model.coinCoinfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CoinConfigResponse {

    @SerializedName("data")
    @Expose
    private ArrayList<CoinData> data = null;
    @SerializedName("message")
    @Expose
    private String message;

    public ArrayList<CoinData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(ArrayList<CoinData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
