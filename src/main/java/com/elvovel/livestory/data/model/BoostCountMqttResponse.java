/*
 * Wraps a single "boost" object so Gson can unwrap a payload shaped as {"boost": {...}}; getBoost
 * returns null when that key is absent.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoostCountMqttResponse {

    @SerializedName("boost")
    @Expose
    private BoostCountData boost;

    public BoostCountData getBoost() {
        return boost;
    }

    public void setBoost(BoostCountData boost) {
        this.boost = boost;
    }

}
