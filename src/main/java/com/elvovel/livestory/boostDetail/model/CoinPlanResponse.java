/*
 * Wraps the coin plan reply: Gson fills data from the "data" array and message from "message".
 * data stays null when the key is missing, so callers must check it before iterating.
 */
package com.elvovel.livestory.boostDetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CoinPlanResponse {
    @SerializedName("data")
    @Expose
    private ArrayList<CoinPlan> data = null;

    @SerializedName("message")
    @Expose
    private String message;

    public ArrayList<CoinPlan> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(ArrayList<CoinPlan> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
