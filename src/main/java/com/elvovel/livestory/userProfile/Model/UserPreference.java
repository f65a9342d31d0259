/*
 * Holds a titled group of PrefData entries that Gson reads from the "title" and "data" keys; data
 * starts as null and stays null when its key is missing, so callers must check it before
 * iterating.
 */
package com.elvovel.livestory.userProfile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvovel.livestory.data.model.PrefData;

import java.util.ArrayList;

public class UserPreference {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("data")
    @Expose
    private ArrayList<PrefData> data = null;

    public ArrayList<PrefData> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setData(ArrayList<PrefData> data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
