/*
 * Holds one coin plan read from JSON by Gson, with each @SerializedName key mapped onto a field
 * that has a plain getter and setter. CoinPlanResponse carries a list of these plans, and
 * CoinPlanAdapter reads the plan name, currency symbol and cost to fill each row. price_text is
 * the one field outside the JSON mapping; callers fill it through its setter.
 */
package com.elvovel.livestory.boostDetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets a plan be put into a Bundle or Intent. Java serialization of a plan that has a
 * NoOfCoinUnlock value also needs that type to be Serializable.
 */
public class CoinPlan implements Serializable {
    /**
     * Boxed, so a missing "cost" key leaves it null rather than 0.
     */
    @SerializedName("cost")
    @Expose
    private Double cost;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("currencySymbole")
    @Expose
    private String currencySymbole;
    /**
     * The JSON key is "planId", and the value is exposed through get_id and set_id.
     */
    @SerializedName("planId")
    @Expose
    private String _id;
    @SerializedName("planName")
    @Expose
    private String planName;
    @SerializedName("noOfCoinUnlock")
    @Expose
    private NoOfCoinUnlock noOfCoinUnlock;
    @SerializedName("actualId")
    @Expose
    private String actualId;
    @SerializedName("actualIdForAndroid")
    @Expose
    private String actualIdForAndroid;

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }

    private String price_text;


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

    public NoOfCoinUnlock getNoOfCoinUnlock() {
        return noOfCoinUnlock;
    }

    public String getPlanName() {
        return planName;
    }

    public String get_id() {
        return _id;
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

    public void setNoOfCoinUnlock(NoOfCoinUnlock noOfCoinUnlock) {
        this.noOfCoinUnlock = noOfCoinUnlock;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
