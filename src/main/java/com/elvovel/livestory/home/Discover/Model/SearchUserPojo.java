/*
 * Models a user search response read by Gson: a page of user items, the remaining like,
 * random-match and rewind allowances, the next like time and boost details. The allowances are
 * strings rather than numbers, matching JSON keys that end in InString.
 */
package com.elvovel.livestory.home.Discover.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchUserPojo {

    /**
     * Initialised to null rather than an empty list, so a response without a data key makes
     * getData return null, and callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<UserItemPojo> data = null;

    /**
     * The three allowance fields start as "0" and keep that value when their key is absent,
     * because the initialisers run in the implicit no-arg constructor. Since they are strings, any
     * arithmetic needs parsing first.
     */
    @SerializedName("remainsLikesInString")
    @Expose
    private String remainsLikesCount = "0";

    @SerializedName("remainsRandomMatchCountInString")
    @Expose
    private String remainsRandomMatchCount = "0";

    @SerializedName("remainsRewindsInString")
    @Expose
    private String remainsRewindCount = "0";

    /**
     * Stays 0 when the key is absent; this class does not fix the unit of the value.
     */
    @SerializedName("nextLikeTime")
    @Expose
    private long nextLikeTime = 0;



    /**
     * Null when the response carries no boost object.
     */
    @SerializedName("boost")
    @Expose
    private BoostResponse boostResponse;

    public BoostResponse getBoostResponse() {
        return boostResponse;
    }

    public ArrayList<UserItemPojo> getData() {
        return data;
    }

    public long getNextLikeTime() {
        return nextLikeTime;
    }

    public String getRemainsLikesCount() {
        return remainsLikesCount;
    }

    public String getRemainsRandomMatchCount() {
        return remainsRandomMatchCount;
    }

    public String getRemainsRewindCount() {
        return remainsRewindCount;
    }

    public void setBoostResponse(BoostResponse boostResponse) {
        this.boostResponse = boostResponse;
    }

    public void setData(ArrayList<UserItemPojo> data) {
        this.data = data;
    }

    public void setNextLikeTime(long nextLikeTime) {
        this.nextLikeTime = nextLikeTime;
    }

    public void setRemainsLikesCount(String remainsLikesCount) {
        this.remainsLikesCount = remainsLikesCount;
    }

    public void setRemainsRandomMatchCount(String remainsRandomMatchCount) {
        this.remainsRandomMatchCount = remainsRandomMatchCount;
    }

    public void setRemainsRewindCount(String remainsRewindCount) {
        this.remainsRewindCount = remainsRewindCount;
    }
}
