/*
 * Gson model of a user-rights reply with the four remaining counts that UserRights also holds.
 */
package com.elvovel.livestory.home.HomeModel;

import com.google.gson.annotations.SerializedName;

public class UserRightsPojo {
    /**
     * Unlike the other models here, these fields carry no Expose annotation.
     */
    @SerializedName("leftBoostCount")
    private int leftBoostCount;
    @SerializedName("leftDirectMessageCount")
    private int leftDirectMessageCount;
    @SerializedName("leftSuperLikeCount")
    private int leftSuperLikeCount;
    @SerializedName("leftRandomMatchCount")
    private int leftRandomMatchCount;

    public int getLeftBoostCount() {
        return leftBoostCount;
    }

    public int getLeftDirectMessageCount() {
        return leftDirectMessageCount;
    }

    public int getLeftSuperLikeCount() {
        return leftSuperLikeCount;
    }

    public int getLeftRandomMatchCount() {
        return leftRandomMatchCount;
    }
}
