/*
 * Gson-mapped record for the timed promotion that ProspectsFrg shows. It holds the plan id and
 * name, price with currency, image URL, remaining time, a NoOfCoinUnlock object, a validity flag
 * and two store ids. Every field except priceText is bound to a JSON key by @SerializedName.
 * priceText is a public field, also set through setPriceText, and is the value the screen displays
 * as the price.
 */
package com.elvovel.livestory.home.Prospects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvovel.livestory.boostDetail.model.NoOfCoinUnlock;

import java.io.Serializable;

public class PromotionPlan implements Serializable {

    @SerializedName("planId")
    @Expose
    private String _id;

    @SerializedName("planName")
    @Expose
    private String planName;

    /**
     * Boxed Double, so it stays null when the JSON has no "cost" key, and getCost can then return
     * null.
     */
    @SerializedName("cost")
    @Expose
    private Double cost;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    /**
     * Milliseconds left on the promotion; ProspectsFrg uses it as the length of its countdown
     * timer.
     */
    @SerializedName("remainInMs")
    @Expose
    private long remainInMs;

    @SerializedName("noOfCoinUnlock")
    @Expose
    private NoOfCoinUnlock noOfCoinUnlock;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * Key is spelled "currencySymbole" and must match the JSON exactly.
     */
    @SerializedName("currencySymbole")
    @Expose
    private String currencySymbole;

    /**
     * ProspectsFrg treats 0 as not valid: it greys the image and clears planValid. Any other value
     * counts as valid.
     */
    @SerializedName("isValid")
    @Expose
    private int isValid;

    @SerializedName("actualId")
    @Expose
    private String actualId;

    @SerializedName("actualIdForAndroid")
    @Expose
    private String actualIdForAndroid;

    /**
     * Carries no Gson annotations, unlike every other field. ProspectsFrg passes it through
     * String.valueOf into the buy-now label.
     */
    public String priceText;

    public String getActualId() {
        return actualId;
    }

    public String getActualIdForAndroid() {
        return actualIdForAndroid;
    }

    public Double getCost() {
        return cost;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbole() {
        return currencySymbole;
    }

    public String getId() {
        return _id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsValid() {
        return isValid;
    }

    public NoOfCoinUnlock getNoOfCoinUnlock() {
        return noOfCoinUnlock;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPriceText() {
        return priceText;
    }

    public long getRemainInMs() {
        return remainInMs;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setActualIdForAndroid(String actualIdForAndroid) {
        this.actualIdForAndroid = actualIdForAndroid;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbole(String currencySymbole) {
        this.currencySymbole = currencySymbole;
    }

    public void setId(String id) {
        this._id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setNoOfCoinUnlock(NoOfCoinUnlock noOfCoinUnlock) {
        this.noOfCoinUnlock = noOfCoinUnlock;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public void setRemainInMs(long remainInMs) {
        this.remainInMs = remainInMs;
    }
}
