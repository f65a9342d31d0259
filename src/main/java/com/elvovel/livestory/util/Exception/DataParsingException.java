package com.elvovel.livestory.util.Exception;

/**
 * Thrown when a server reply cannot be read into the app's models.
 */
public class DataParsingException extends Exception {
    public DataParsingException(String message) {
        super(message);
    }
}
