/*
 * Plain Gson model for a plan or purchase record, holding cost, duration in months, plan id and
 * name, and several time values. Every field is a boxed type, so any key missing from the JSON
 * stays null and its getter returns null.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("cost")
    @Expose
    private Integer cost;
    @SerializedName("durationInMonths")
    @Expose
    private Integer durationInMonths;
    /**
     * The time fields (expiryTime, purchaseDate, purchaseTime, userPurchaseTime) are typed
     * Integer, so Gson can fill them only from whole numbers within the 32-bit int range; a larger
     * or fractional JSON number makes parsing throw.
     */
    @SerializedName("expiryTime")
    @Expose
    private Integer expiryTime;
    /**
     * planId and planName are stored as received, with no trimming or validation.
     */
    @SerializedName("planId")
    @Expose
    private String planId;
    @SerializedName("planName")
    @Expose
    private String planName;
    @SerializedName("purchaseDate")
    @Expose
    private Integer purchaseDate;
    @SerializedName("purchaseTime")
    @Expose
    private Integer purchaseTime;
    @SerializedName("userPurchaseTime")
    @Expose
    private Integer userPurchaseTime;

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public Integer getDurationInMonths() {
        return durationInMonths;
    }

    public void setDurationInMonths(Integer durationInMonths) {
        this.durationInMonths = durationInMonths;
    }

    public Integer getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Integer expiryTime) {
        this.expiryTime = expiryTime;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Integer getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Integer purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public Integer getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(Integer purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public Integer getUserPurchaseTime() {
        return userPurchaseTime;
    }

    public void setUserPurchaseTime(Integer userPurchaseTime) {
        this.userPurchaseTime = userPurchaseTime;
    }

}
