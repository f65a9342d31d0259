/*
 * Wraps an app version reply: "data" becomes an AppVersionData and "message" a string, each left
 * null when its key is missing, so data needs a null check before use.
 */
package com.elvovel.livestory.data.model.appversion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionResponse {

    @SerializedName("data")
    @Expose
    private AppVersionData data;
    @SerializedName("message")
    @Expose
    private String message;

    public AppVersionData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(AppVersionData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
