/*
 * Gson data holder for a reply with the keys result and status, exposed through plain getters and
 * setters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceResponse {
    /**
     * A key absent from the JSON leaves its field null.
     */
    @SerializedName("result")
    @Expose
    private PlaceResult placeResult;
    @SerializedName("status")
    @Expose
    private String status;

    public PlaceResult getResult() {
        return placeResult;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(PlaceResult placeResult) {
        this.placeResult = placeResult;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
