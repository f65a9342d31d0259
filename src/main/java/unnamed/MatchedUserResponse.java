package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The location of the user who started a random chat, in the match message.
 */
public class MatchedUserResponse {
    /**
     * Gson fills this from firstChatByLocation; it stays null when the key is absent.
     */
    @SerializedName("firstChatByLocation")
    @Expose
    public GeoLocation coordinates;

    public GeoLocation getCoordinates() {
        return coordinates;
    }
}
