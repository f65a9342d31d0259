/*
 * Gson model for one preference group, made of a "title" and a "data" list of PrefData items. The
 * list starts as null, and getData returns the stored list itself, so edits made through it change
 * this group.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyPrefrance {

    @SerializedName("title")
    @Expose
    private String  title;

    @SerializedName("data")
    @Expose
    private ArrayList<PrefData> data = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<PrefData> getData() {
        return data;
    }

    public void setData(ArrayList<PrefData> data) {
        this.data = data;
    }
}
