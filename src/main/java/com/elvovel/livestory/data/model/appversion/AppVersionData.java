/*
 * Carries version details that Gson reads from "appversion" and "isMandatory". The version stays
 * an unparsed string, and isMandatory is a boxed Boolean left null when its key is absent, so
 * unboxing it can throw.
 */
package com.elvovel.livestory.data.model.appversion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionData {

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
