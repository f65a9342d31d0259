/*
 * Gson model for a response carrying a myPreferences list of PreferenceGroup items; the getter
 * returns null when that field is absent from the JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyPreferenceResponse {
    @SerializedName("myPreferences")
    @Expose
    private ArrayList<PreferenceGroup> myPreferences = null;

    public ArrayList<PreferenceGroup> getmyPreferences() {
        return myPreferences;
    }

    public void setmyPreferences(ArrayList<PreferenceGroup> myPreferences) {
        this.myPreferences = myPreferences;
    }
}
