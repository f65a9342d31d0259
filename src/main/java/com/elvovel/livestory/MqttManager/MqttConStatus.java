/*
 * Holds a status message string that is set and read through a plain getter and setter.
 */
package com.elvovel.livestory.MqttManager;

public class MqttConStatus {
    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCOnnected(boolean connected) {
    }
}
