/*
 * Declares an empty interface with no methods to implement.
 */
package com.elvovel.livestory.MqttManager;

public interface MqttEventCallbackCallback {
}
