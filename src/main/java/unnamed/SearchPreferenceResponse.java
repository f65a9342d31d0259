/*
 * Gson model of a search-preference reply, holding a message and a list of SearchPreferenceData
 * entries.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchPreferenceResponse {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private ArrayList<SearchPreferenceData> data = null;

    public ArrayList<SearchPreferenceData> getData() {
        return data;
    }

    public void setData(ArrayList<SearchPreferenceData> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
