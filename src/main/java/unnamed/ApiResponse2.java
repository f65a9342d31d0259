/*
 * Gson maps a response body onto this class as a data object plus a message string. The setters
 * let code build one by hand, and @Expose keeps both fields when Gson is limited to exposed
 * fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse2 {
    @Expose
    @SerializedName("data")
    private ResponseData data;
    @Expose
    @SerializedName("message")
    private String message;

    public ResponseData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
