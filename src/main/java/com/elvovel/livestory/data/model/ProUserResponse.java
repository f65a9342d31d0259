/*
 * Wraps the "data" object of a subscription grant payload; getData and setData read and write the
 * field named subs.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProUserResponse {

    @SerializedName("data")
    @Expose
    private Subscription subs;

    public Subscription getData() {
        return subs;
    }

    public void setData(Subscription data) {
        this.subs = data;
    }
}
