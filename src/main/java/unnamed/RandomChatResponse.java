/*
 * Gson model of the random chat reply; only @Expose fields bind, so the "data" object lands in
 * data, which getData returns.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST /v1/randomChat: {"data": {"firstChatBy": ...}}.
 */
public class RandomChatResponse {
    @SerializedName("data")
    @Expose
    public FirstChatInfo data;

    public FirstChatInfo getData() {
        return data;
    }
}
