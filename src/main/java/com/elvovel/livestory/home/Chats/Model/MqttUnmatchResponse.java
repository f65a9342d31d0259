/*
 * Gson data holder that maps the JSON key targetId to one string field, with a getter and setter.
 */
package com.elvovel.livestory.home.Chats.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MqttUnmatchResponse {
    @SerializedName("targetId")
    @Expose
    public String targetId;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
