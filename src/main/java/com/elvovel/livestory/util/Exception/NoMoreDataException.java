package com.elvovel.livestory.util.Exception;

/**
 * Thrown when a list has no item at the asked position.
 */
public class NoMoreDataException extends Exception {
    public NoMoreDataException(String message) {
        super(message);
    }
}
