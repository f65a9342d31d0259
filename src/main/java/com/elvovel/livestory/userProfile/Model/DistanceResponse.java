/*
 * Holds a distance entry that Gson reads from the JSON keys "isHidden" and "value"; isHidden is a
 * boxed Integer that stays null when its key is absent, while value falls back to 0.0.
 */
package com.elvovel.livestory.userProfile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistanceResponse {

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
