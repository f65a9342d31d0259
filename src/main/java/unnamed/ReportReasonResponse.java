/*
 * Gson model of the report reasons reply; getMessage and getData return the parsed fields, either
 * null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET /reportUserReasons: {"message": "...", "data": ["reason", ...]}.
 */
public class ReportReasonResponse {

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<String> data;

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
