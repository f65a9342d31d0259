package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a response carrying a message and a list of CoinHistoryItem entries.
 */
public class ApiResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ArrayList<CoinHistoryItem> data = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<CoinHistoryItem> getData() {
        return data;
    }

    public void setData(ArrayList<CoinHistoryItem> data) {
        this.data = data;
    }

}
