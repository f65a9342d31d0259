/*
 * Gson model naming who started a chat, read from the firstChatBy key. @Expose matters only when
 * Gson excludes fields that lack it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirstChatInfo {

    @SerializedName("firstChatBy")
    @Expose
    private String firstChatBy;

    public String getFirstChatBy() {
        return firstChatBy;
    }

    public void setFirstChatBy(String firstChatBy) {
        this.firstChatBy = firstChatBy;
    }

}
