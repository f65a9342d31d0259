package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The location of the second user of a random chat, in the match message.
 */
public class MatchedUserAltResponse {
    /**
     * Gson fills this from secondChatByLocation; it stays null when the key is absent.
     */
    @SerializedName("secondChatByLocation")
    @Expose
    public GeoLocation coordinates;

    public GeoLocation getCoordinates() {
        return coordinates;
    }
}
