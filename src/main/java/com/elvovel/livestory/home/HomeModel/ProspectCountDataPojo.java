/*
 * Gson model of one set of prospect counts (likes, super likes, recent visitors and a total), read
 * from the "data" list of ProspectCountPojo. The HomeDataModel injector can also supply a list of
 * this type.
 */
package com.elvovel.livestory.home.HomeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProspectCountDataPojo {
    /**
     * All counts are boxed Integers with no initializer, so a key missing from the JSON leaves the
     * field null, and callers that unbox must check for null first.
     */
    @Expose
    @SerializedName("myLikes")
    private Integer myLikes;
    @Expose
    @SerializedName("totalCoun")
    private Integer totalCoun;
    @Expose
    @SerializedName("mySupperLike")
    private Integer mySupperLike;
    @Expose
    @SerializedName("recentVisitors")
    private Integer recentVisitors;

    public Integer getMyLikes() {
        return myLikes;
    }

    public Integer getMySupperLike() {
        return mySupperLike;
    }

    public Integer getRecentVisitors() {
        return recentVisitors;
    }

    public Integer getTotalCoun() {
        return totalCoun;
    }

    public void setMyLikes(Integer myLikes) {
        this.myLikes = myLikes;
    }

    public void setMySupperLike(Integer mySupperLike) {
        this.mySupperLike = mySupperLike;
    }

    public void setRecentVisitors(Integer recentVisitors) {
        this.recentVisitors = recentVisitors;
    }

    public void setTotalCoun(Integer totalCoun) {
        this.totalCoun = totalCoun;
    }
}
