/*
 * Gson envelope for a prospect-count reply, carrying a message and a list of ProspectCountDataPojo
 * entries.
 */
package com.elvovel.livestory.home.HomeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProspectCountPojo {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private ArrayList<ProspectCountDataPojo> data = null;

    public ArrayList<ProspectCountDataPojo> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(ArrayList<ProspectCountDataPojo> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
