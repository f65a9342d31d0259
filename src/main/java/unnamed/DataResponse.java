/*
 * Gson model for a JSON object with a single "data" field mapped to ResponseData. The field stays
 * null when the JSON has no such key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataResponse {
    @SerializedName("data")
    @Expose
    private ResponseData data = null;



    /**
     *
     * @return
     * The data
     */
    public ResponseData getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(ResponseData data) {
        this.data = data;
    }


}
