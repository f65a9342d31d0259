/*
 * Holds one subscription plan as parsed by Gson, each annotated field taking the JSON key named in
 * its @SerializedName. Two fields sit outside that mapping: price_text, which callers fill, and
 * selected, a flag that starts false. SubsPlanResponse carries the list of these plans.
 */
package com.elvovel.livestory.boostDetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubsPlan {
    /**
     * A whole-number cost, boxed so a missing key leaves it null. Unlike the Double cost in
     * CoinPlan, it cannot hold a fractional amount.
     */
    @SerializedName("cost")
    @Expose
    private Integer cost;
    /**
     * The JSON key here is "currencySymbol", not the "currencySymbole" key that CoinPlan reads.
     */
    @SerializedName("currencySymbol")
    @Expose
    private String currencySymbol;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("planName")
    @Expose
    private String planName;
    @SerializedName("planId")
    @Expose
    private String id;
    @SerializedName("actualId")
    @Expose
    private String actualId;
    @SerializedName("actualIdForAndroid")
    @Expose
    private String actualIdForAndroid;
    @SerializedName("description")
    @Expose
    private String description;
    private String price_text;
    /**
     * Not annotated; it starts false and changes only through setSelected.
     */
    private boolean selected = false;
    /**
     * Starts as an empty string. It keeps that value when the "tag" key is absent, because Gson
     * runs field initialisers for a class with a no-argument constructor. An explicit null in the
     * JSON replaces it with null.
     */
    @SerializedName("tag")
    @Expose
    private String headerTag = "";

    public String getHeaderTag() {
        return headerTag;
    }

    public void setHeaderTag(String headerTag) {
        this.headerTag = headerTag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    public String getActualId() {
        return actualId;
    }

    public String getActualIdForAndroid() {
        return actualIdForAndroid;
    }

    public Integer getCost() {
        return cost;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getPlanName() {
        return planName;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setActualIdForAndroid(String actualIdForAndroid) {
        this.actualIdForAndroid = actualIdForAndroid;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }
}
