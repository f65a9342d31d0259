package com.elvovel.livestory.userProfile.Model;

/**
 * One image of another user's profile, as the pager shows it.
 */
public class MediaPojo {
    private String image_url;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
