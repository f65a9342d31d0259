/*
 * Wraps a response holding a "message" string and a "data" object that Gson maps into
 * UserProfileData; either stays null when its key is absent, so check data before reading the
 * profile.
 */
package com.elvovel.livestory.userProfile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponseHolder {
    @SerializedName("data")
    @Expose
    private UserProfileData data;
    @SerializedName("message")
    @Expose
    private String message;

    public UserProfileData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(UserProfileData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
