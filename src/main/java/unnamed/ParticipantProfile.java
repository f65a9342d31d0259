package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the top spenders shown beside a live broadcast: only the picture is shown.
 */
public class ParticipantProfile {

    /**
     * Read from the "profilePic" key; stays null if the reply lacks it.
     */
    @SerializedName("profilePic")
    @Expose
    private String profilePic;

    public String getProfilePic() {
        return profilePic;
    }
}
