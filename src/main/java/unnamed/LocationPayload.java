/*
 * Mutable holder for a latitude and longitude that start at 0.0 rather than null. The setters
 * accept null, so the getters can return null after such a set.
 */
package unnamed;

public class LocationPayload {

    public Double latitude;
    public Double longitude;


    public LocationPayload() {
        this.latitude = 0.00;
        this.longitude = 0.00;
    }


    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
