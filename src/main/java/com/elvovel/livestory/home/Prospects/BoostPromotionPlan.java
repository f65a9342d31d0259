/*
 * Plain Gson-mapped record for one boost plan. Each field is filled from the JSON key named in its
 * @SerializedName: id, name, coin cost, duration in milliseconds, trigger and two store ids. Each
 * is read or replaced through a matching getter and setter.
 */
package com.elvovel.livestory.home.Prospects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BoostPromotionPlan implements Serializable {

    /**
     * JSON key "planId" lands in _id and is exposed through getId and setId.
     */
    @SerializedName("planId")
    @Expose
    private String _id;

    @SerializedName("planName")
    @Expose
    private String planName;

    /**
     * Whole-coin price, which ProspectsFrg prints as-is.
     */
    @SerializedName("cost")
    @Expose
    private int cost;

    /**
     * JSON key is "timeInMs". ProspectsFrg divides it by 60000 with integer division to show whole
     * minutes, so 90000 shows as 1.
     */
    @SerializedName("timeInMs")
    @Expose
    private long timerInMs;

    @SerializedName("trigger")
    @Expose
    private String trigger;

    @SerializedName("actualId")
    @Expose
    private String actualId;

    @SerializedName("actualIdForAndroid")
    @Expose
    private String actualIdForAndroid;

    public String getActualId() {
        return actualId;
    }

    public String getActualIdForAndroid() {
        return actualIdForAndroid;
    }

    public int getCost() {
        return cost;
    }

    public String getId() {
        return _id;
    }

    public String getPlanName() {
        return planName;
    }

    public long getTimerInMs() {
        return timerInMs;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setActualIdForAndroid(String actualIdForAndroid) {
        this.actualIdForAndroid = actualIdForAndroid;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setId(String id) {
        this._id = id;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setTimerInMs(long timerInMs) {
        this.timerInMs = timerInMs;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }
}
