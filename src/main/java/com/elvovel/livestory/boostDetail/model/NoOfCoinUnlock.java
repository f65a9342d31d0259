package com.elvovel.livestory.boostDetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The coins a plan unlocks, from {"Coin": n}.
 */
public class NoOfCoinUnlock implements Serializable {
    @SerializedName("Coin")
    @Expose
    private Integer coin;

    /**
     * This is null when "Coin" is missing from the JSON, so check it before unboxing.
     */
    public Integer getCoin() {
        return coin;
    }
}
