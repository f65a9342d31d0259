/*
 * Plain holder for one profile media entry: an image link, or a video link with its thumbnail. The
 * isVideo flag, false by default, decides whether the pager adapter passes on the image link.
 */
package com.elvovel.livestory.MyProfile.Model;

public class ProfileMediaPojo {
    private String image_url;
    private String video_url;
    private String video_thumbnail;
    private boolean isVideo = false;

    public String getImage_url() {
        return image_url;
    }

    public String getVideo_thumbnail() {
        return video_thumbnail;
    }

    public String getVideo_url() {
        return video_url;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setVideo_thumbnail(String video_thumbnail) {
        this.video_thumbnail = video_thumbnail;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
