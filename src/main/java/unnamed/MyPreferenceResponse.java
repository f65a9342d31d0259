package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the "myPreferences" array; the list stays null when that key is absent.
 */
public class MyPreferenceResponse {
    @SerializedName("myPreferences")
    @Expose
    private ArrayList<MyPreference> myPreferences = null;

    public ArrayList<MyPreference> getmyPreferences() {
        return myPreferences;
    }

    public void setmyPreferences(ArrayList<MyPreference> myPreferences) {
        this.myPreferences = myPreferences;
    }
}
