/*
 * Reads only the "message" key of an error body; it stays null if the key is missing.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorMessageResponse {

    @SerializedName("message")
    @Expose
    public String message;

    public String getMessage() {
        return message;
    }
}
