/*
 * Gson-mapped response with a "message" string and a "data" object; @Expose keeps both fields when
 * Gson is set to skip fields without that annotation.
 */
package com.elvovel.livestory.MyProfile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponseHolder
{
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Stays null when the JSON has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private ProfileData data;

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public ProfileData getData()
    {
        return data;
    }

    public void setData(ProfileData data)
    {
        this.data = data;
    }

}
