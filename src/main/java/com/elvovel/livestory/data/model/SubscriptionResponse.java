/*
 * Wraps a subscription reply: Gson fills data from the "data" object and message from the
 * "message" string, and either stays null when its key is absent, so callers check data before
 * reading it.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse {

    @SerializedName("data")
    @Expose
    private SubscriptionData data;
    @SerializedName("message")
    @Expose
    private String message;

    public SubscriptionData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(SubscriptionData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
