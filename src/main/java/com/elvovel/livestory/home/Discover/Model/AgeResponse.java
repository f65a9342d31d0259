/*
 * Gson-mapped holder for an age entry, filled from the JSON keys "value" and "isHidden". Both
 * fields are boxed Integers, so they stay null when the key is absent.
 */
package com.elvovel.livestory.home.Discover.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgeResponse {
    @SerializedName("value")
    @Expose
    public Integer value;
    @SerializedName("isHidden")
    @Expose
    public Integer isHidden;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(Integer isHidden) {
        this.isHidden = isHidden;
    }


}
