/*
 * Gson model for a JSON object whose "data" field maps to a DataPayload; the field stays null when
 * the JSON omits it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataResponse3 {

    @SerializedName("data")
    @Expose
        private DataPayload data = null;

    public DataPayload getData() {
        return data;
    }

    public void setData(DataPayload data) {
        this.data = data;
    }

}
