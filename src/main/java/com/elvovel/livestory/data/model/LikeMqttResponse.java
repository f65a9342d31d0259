/*
 * Reads only the "newLikes" key of a pushed like update and keeps it as a String; Gson turns a
 * numeric JSON value into its text.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeMqttResponse {

    @SerializedName("newLikes")
    @Expose
    private String newLikes;

    public String getNewLikes() {
        return newLikes;
    }

    public void setNewLikes(String newLikes) {
        this.newLikes = newLikes;
    }
}
