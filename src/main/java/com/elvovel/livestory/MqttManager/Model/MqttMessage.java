/*
 * A plain data holder pairing an MQTT topic string with a JSON payload; both fields are public and
 * also reachable through getters and setters.
 */
package com.elvovel.livestory.MqttManager.Model;

import org.json.JSONObject;

public class MqttMessage {
    public JSONObject data;
    public String topic;

    public MqttMessage() {
    }


    public JSONObject getData() {
        return this.data;
    }

    public String getTopic() {
        return this.topic;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
