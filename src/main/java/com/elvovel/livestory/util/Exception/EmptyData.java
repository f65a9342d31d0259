package com.elvovel.livestory.util.Exception;

/**
 * Thrown when a server reply has no data to read.
 */
public class EmptyData extends Exception {
    public EmptyData(String message) {
        super(message);
    }
}
