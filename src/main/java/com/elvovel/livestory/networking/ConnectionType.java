/*
 * Five constants naming network kinds and connection quality levels.
 */
package com.elvovel.livestory.networking;

public enum ConnectionType {
    WIFI,
    MOBILE,
    NOT_CONNECTED,
    GOOD,
    BAD
}
