package com.elvovel.livestory.MqttManager;

/**
 * Has no members, so it holds no connection state.
 */
public class MattConnectionManager {
}
