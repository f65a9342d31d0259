package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One titled group of the preference questionnaire with its questions, as the server sends it.
 */
public class PreferenceGroup {
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Null when the group has no "data" key; getData returns this list itself, not a copy.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<SearchPreferenceItem> data = null;

    public String getTitle() {
        return title;
    }

    public ArrayList<SearchPreferenceItem> getData() {
        return data;
    }
}
