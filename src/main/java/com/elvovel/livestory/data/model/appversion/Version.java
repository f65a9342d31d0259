/*
 * Maps the same two JSON keys as AppVersionData, "appversion" and "isMandatory", to a string and a
 * boxed Boolean, and either one is null when its key is absent.
 */
package com.elvovel.livestory.data.model.appversion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Version {
    @SerializedName("appversion")
    @Expose
    private String appversion;
    @SerializedName("isMandatory")
    @Expose
    private Boolean isMandatory;

    public String getAppversion() {
        return appversion;
    }

    public Boolean getIsMandatory() {
        return isMandatory;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

}
