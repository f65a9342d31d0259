/*
 * Holds one subscription record as Gson maps it from JSON, and @SerializedName binds each field to
 * a key of the same spelling. Counts, durations and times are kept as strings, and feature flags
 * are kept as boxed Booleans, so a key missing from the payload leaves its field null. Nothing
 * here parses, validates or applies a default, and values pass through the plain getters and
 * setters unchanged. @Expose only matters when the Gson instance is set to exclude fields without
 * it, and every field here carries it.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscription {

    /**
     * Held as a String, so a caller that needs a number must parse it and cope with null or
     * non-numeric text itself.
     */
    @SerializedName("durationInMonths")
    @Expose
    private String durationInMonths;

    /**
     * Expiry, purchase date and both purchase times are plain strings, and nothing in this class
     * parses or compares them, so their format is whatever the payload carries.
     */
    @SerializedName("expiryTime")
    @Expose
    private String expiryTime;

    /**
     * Boxed Boolean: an absent or JSON null "hideAge" stays null, and unboxing it into a boolean
     * throws NullPointerException.
     */
    @SerializedName("hideAge")
    @Expose
    private Boolean hideAge;

    @SerializedName("hideDistance")
    @Expose
    private Boolean hideDistance;

    @SerializedName("likeCount")
    @Expose
    private String likeCount;

    @SerializedName("noAdds")
    @Expose
    private Boolean noAdds;

    @SerializedName("passport")
    @Expose
    private Boolean passport;

    @SerializedName("planId")
    @Expose
    private String planId;

    @SerializedName("purchaseDate")
    @Expose
    private String purchaseDate;

    @SerializedName("purchaseTime")
    @Expose
    private String purchaseTime;

    /**
     * The key is all lower case, "readreceipt", and it has to match the payload's spelling exactly
     * or the flag stays null.
     */
    @SerializedName("readreceipt")
    @Expose
    private Boolean readreceipt;

    @SerializedName("recentVisitors")
    @Expose
    private Boolean recentVisitors;

    @SerializedName("rewindCount")
    @Expose
    private String rewindCount;

    @SerializedName("subscriptionId")
    @Expose
    private String subscriptionId;

    @SerializedName("superLikeCount")
    @Expose
    private String superLikeCount;

    @SerializedName("userPurchaseTime")
    @Expose
    private String userPurchaseTime;

    @SerializedName("whoLikeMe")
    @Expose
    private Boolean whoLikeMe;

    @SerializedName("whoSuperLikeMe")
    @Expose
    private Boolean whoSuperLikeMe;

    public String getDurationInMonths() {
        return durationInMonths;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    /**
     * Returns the boxed value as stored, so check it for null before using it in a condition.
     */
    public Boolean getHideAge() {
        return hideAge;
    }

    public Boolean getHideDistance() {
        return hideDistance;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public Boolean getNoAdds() {
        return noAdds;
    }

    public Boolean getPassport() {
        return passport;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public Boolean getReadreceipt() {
        return readreceipt;
    }

    public Boolean getRecentVisitors() {
        return recentVisitors;
    }

    public String getRewindCount() {
        return rewindCount;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getSuperLikeCount() {
        return superLikeCount;
    }

    public String getUserPurchaseTime() {
        return userPurchaseTime;
    }

    public Boolean getWhoLikeMe() {
        return whoLikeMe;
    }

    public Boolean getWhoSuperLikeMe() {
        return whoSuperLikeMe;
    }

    /**
     * Each setter stores its argument as given, with no null check, so the matching getter later
     * returns exactly what was set, null included.
     */
    public void setDurationInMonths(String durationInMonths) {
        this.durationInMonths = durationInMonths;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setHideAge(Boolean hideAge) {
        this.hideAge = hideAge;
    }

    public void setHideDistance(Boolean hideDistance) {
        this.hideDistance = hideDistance;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setNoAdds(Boolean noAdds) {
        this.noAdds = noAdds;
    }

    public void setPassport(Boolean passport) {
        this.passport = passport;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setReadreceipt(Boolean readreceipt) {
        this.readreceipt = readreceipt;
    }

    public void setRecentVisitors(Boolean recentVisitors) {
        this.recentVisitors = recentVisitors;
    }

    public void setRewindCount(String rewindCount) {
        this.rewindCount = rewindCount;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSuperLikeCount(String superLikeCount) {
        this.superLikeCount = superLikeCount;
    }

    public void setUserPurchaseTime(String userPurchaseTime) {
        this.userPurchaseTime = userPurchaseTime;
    }

    public void setWhoLikeMe(Boolean whoLikeMe) {
        this.whoLikeMe = whoLikeMe;
    }

    public void setWhoSuperLikeMe(Boolean whoSuperLikeMe) {
        this.whoSuperLikeMe = whoSuperLikeMe;
    }

}
