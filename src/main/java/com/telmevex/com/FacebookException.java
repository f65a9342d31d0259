/*
 * Checked exception that keeps its own message field and returns it from getMessage.
 */
package com.telmevex.com;

public class FacebookException extends Exception {

    private String message;

    public FacebookException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
