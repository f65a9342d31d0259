package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to GET /preferences: {"data": {"myPreferences": [group, ...]}}.
 */
public class PreferenceResponse {
    /**
     * Null if the reply has no "data" object.
     */
    @Expose
    @SerializedName("data")
    private MyPreferenceResponse data;

    public MyPreferenceResponse getData() {
        return data;
    }
}
