/*
 * Gson model holding the myPreferences and searchPreferences arrays of a response; each field is
 * read and written under its @SerializedName key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvovel.livestory.data.model.SearchPreference;

import java.util.ArrayList;

public class SearchPreferenceData {

    /**
     * Stays null when the key is absent from the JSON, so callers of either getter must allow for
     * null.
     */
    @SerializedName("myPreferences")
    @Expose
    private ArrayList<Object> myPreferences = null;
    @SerializedName("searchPreferences")
    @Expose
    private ArrayList<SearchPreference> searchPreferences = null;

    public ArrayList<Object> getMyPreferences() {
        return myPreferences;
    }

    public void setMyPreferences(ArrayList<Object> myPreferences) {
        this.myPreferences = myPreferences;
    }

    public ArrayList<SearchPreference> getSearchPreferences() {
        return searchPreferences;
    }

    public void setSearchPreferences(ArrayList<SearchPreference> searchPreferences) {
        this.searchPreferences = searchPreferences;
    }

}
