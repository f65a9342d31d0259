/*
 * Gson-mapped summary of a profile boost: its start and expiry times, the counters gathered while
 * it runs, and its "_id". DiscoveryModel.parseUserData copies start and expire into preferences.
 * DiscoveryModel.isProfileBoosted compares the stored expiry with System.currentTimeMillis(), so
 * both values are read as epoch milliseconds.
 */
package com.elvovel.livestory.home.Discover.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoostResponse {
    /**
     * start and expire are primitive longs, so a missing key leaves them at 0. A stored expiry of
     * 0 always reads as "not boosted".
     */
    @SerializedName("start")
    @Expose
    private long start;
    @SerializedName("expire")
    @Expose
    private long expire;
    /**
     * The counters are boxed Integers and are null when the key is absent, so unboxing them
     * without a check can throw NullPointerException.
     */
    @SerializedName("views")
    @Expose
    private Integer views;
    @SerializedName("likes")
    @Expose
    private Integer likes;
    @SerializedName("disLikes")
    @Expose
    private Integer disLikes;
    /**
     * The field follows the JSON key "supperLikes" exactly; renaming the key breaks the mapping.
     */
    @SerializedName("supperLikes")
    @Expose
    private Integer supperLikes;
    @SerializedName("unmatch")
    @Expose
    private Integer unmatch;
    @SerializedName("match")
    @Expose
    private Integer match;
    @SerializedName("_id")
    @Expose
    private String id;

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public Integer getDisLikes() {
        return disLikes;
    }

    public void setDisLikes(Integer disLikes) {
        this.disLikes = disLikes;
    }

    public Integer getSupperLikes() {
        return supperLikes;
    }

    public void setSupperLikes(Integer supperLikes) {
        this.supperLikes = supperLikes;
    }

    public Integer getUnmatch() {
        return unmatch;
    }

    public void setUnmatch(Integer unmatch) {
        this.unmatch = unmatch;
    }

    public Integer getMatch() {
        return match;
    }

    public void setMatch(Integer match) {
        this.match = match;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
