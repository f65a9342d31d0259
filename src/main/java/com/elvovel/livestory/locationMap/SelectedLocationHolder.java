package com.elvovel.livestory.locationMap;

import java.io.Serializable;

/**
 * A place picked on the location screen, returned under "location_holder": its title ("Name,
 * rest of the address") and coordinates.
 */
public class SelectedLocationHolder implements Serializable {
    /**
     * Every field must stay Serializable, since the whole holder is put into an Intent extra.
     */
    private final String locationTitle;
    /**
     * Boxed, so latitude and longitude may be null; unboxing a null one throws.
     */
    private final Double latitude;
    private final Double longitude;

    public SelectedLocationHolder(String locationTitle, Double latitude, Double longitude) {
        this.locationTitle = locationTitle;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
