/*
 * Holds boost statistics decoded by Gson from the "boost" object of a pushed message: counters for
 * views, likes, dislikes, super likes, matches and unmatches, a start and an expire value, and the
 * record id. Each field is bound to its JSON key through @SerializedName, so a Java field can be
 * renamed without affecting parsing, but the annotation string must match the incoming key
 * exactly.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoostCountData {

    /**
     * Counters are boxed Integers, so a key missing from the JSON leaves them null, and callers
     * that unbox them must check for null first.
     */
    @SerializedName("disLikes")
    @Expose
    private Integer disLikes;
    /**
     * Unlike the counters, expire and start are primitive longs, so a missing key reads as 0
     * rather than null.
     */
    @SerializedName("expire")
    @Expose
    private long expire;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("likes")
    @Expose
    private Integer likes;
    @SerializedName("match")
    @Expose
    private Integer match;
    @SerializedName("start")
    @Expose
    private long start;
    /**
     * The key is spelled "supperLikes"; changing this string would stop the field from being
     * filled by payloads that use that spelling.
     */
    @SerializedName("supperLikes")
    @Expose
    private Integer supperLikes;
    @SerializedName("unmatch")
    @Expose
    private Integer unmatch;
    @SerializedName("views")
    @Expose
    private Integer views;

    public Integer getDisLikes() {
        return disLikes;
    }

    public void setDisLikes(Integer disLikes) {
        this.disLikes = disLikes;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public Integer getMatch() {
        return match;
    }

    public void setMatch(Integer match) {
        this.match = match;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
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

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }
}
