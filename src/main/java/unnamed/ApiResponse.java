package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a response carrying a message and a list of CoinItem entries.
 */
public class ApiResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ArrayList<CoinItem> data = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<CoinItem> getData() {
        return data;
    }

    public void setData(ArrayList<CoinItem> data) {
        this.data = data;
    }

}
