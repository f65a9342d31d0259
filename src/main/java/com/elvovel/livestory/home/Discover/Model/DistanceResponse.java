/*
 * Holds a distance value read from JSON by Gson, together with an isHidden flag.
 */
package com.elvovel.livestory.home.Discover.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistanceResponse {
    /**
     * isHidden is a boxed Integer, so it stays null when the key is absent. value is a primitive
     * double, so it falls back to 0.0 instead.
     */
    @SerializedName("isHidden")
    @Expose
    public Integer isHidden;

    @SerializedName("value")
    @Expose
    public double value;

    public Integer getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(Integer isHidden) {
        this.isHidden = isHidden;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

}
