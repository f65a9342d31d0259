/*
 * Gson model of a location.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A GeoJSON point: coordinates are [longitude, latitude].
 */
public class GeoLocation {
    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("coordinates")
    @Expose
    public List<Double> coordinates;

    /**
     * Index 0 is longitude and index 1 is latitude; the list is null when the JSON has no
     * coordinates.
     */
    public List<Double> getCoordinates() {
        return coordinates;
    }
}
