package com.elvovel.livestory.home.RandomChat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GET /randomMatchRImages: {"images": ["url", ...]}, photos of random users.
 */
public class RandomImagePojo {
    /**
     * Gson leaves this null when the reply has no "images" key, so callers of getImages must allow
     * for null.
     */
    @SerializedName("images")
    @Expose
    public ArrayList<String> images;

    public ArrayList<String> getImages() {
        return images;
    }
}
