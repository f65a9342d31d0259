/*
 * Gson model for a numeric value paired with an isHidden flag. Both fields are boxed Integers, so
 * keys missing from the JSON stay null instead of defaulting to 0.
 */
package com.elvovel.livestory.userProfile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgeResponse {

    @SerializedName("isHidden")
    @Expose
    public Integer isHidden;
    @SerializedName("value")

    @Expose
    public Integer value;

    public Integer getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(Integer isHidden) {
        this.isHidden = isHidden;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }




}
