/*
 * Gson model of a like-action reply with a message, the next allowed like time and the remaining
 * likes as text.
 */
package com.elvovel.livestory.home.HomeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeResponse {
    @Expose
    @SerializedName("nextLikeTime")
    private long nextLikeTime=0;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("remainsLikesInString")
    private String remainsLikesCount="0";

    public String getMessage() {
        return message;
    }

    public long getNextLikeTime() {
        return nextLikeTime;
    }

    public String getRemainsLikesInString() {
        return remainsLikesCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Takes an Integer and widens it to long; a null argument throws NullPointerException on
     * unboxing.
     */
    public void setNextLikeTime(Integer nextLikeTime) {
        this.nextLikeTime = nextLikeTime;
    }

    public void setRemainsLikesInString(String remainsLikesInString) {
        this.remainsLikesCount = remainsLikesInString;
    }
}
