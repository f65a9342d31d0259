/*
 * Gson model for a response whose "data" array maps to MemberItem rows and whose "message" field
 * maps to a string.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataResponse2 {

    /**
     * Stays null when the JSON has no "data" field. parseData treats that the same as an empty
     * page.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<MemberItem> data = null;
    @SerializedName("message")
    @Expose
    private String message;

    public ArrayList<MemberItem> getData() {
        return data;
    }

    public void setData(ArrayList<MemberItem> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
