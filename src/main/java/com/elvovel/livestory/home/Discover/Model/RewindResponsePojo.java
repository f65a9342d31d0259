/*
 * Carries the result of a rewind request as parsed by Gson: one user item under data and a text
 * message.
 */
package com.elvovel.livestory.home.Discover.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewindResponsePojo {
    /**
     * Both fields have no initial values, so each stays null when its JSON key is missing.
     */
    @SerializedName("data")
    @Expose
    private UserItemPojo data;

    @SerializedName("message")
    @Expose
    private String message;

    public UserItemPojo getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(UserItemPojo data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
