/*
 * Holds one place entry: a location name, an optional sub-location name, its coordinates and a
 * selection flag, each a public field with accessors. Implementing Serializable lets an instance
 * be put into a Bundle or Intent extra.
 */
package com.elvovel.livestory.passportLocation.model;

import java.io.Serializable;

public class PassportLocation implements Serializable {

    public String locationName;

    public String getSubLocationName() {
        return subLocationName;
    }

    public void setSubLocationName(String subLocationName) {
        this.subLocationName = subLocationName;
    }

    public String subLocationName;

    /**
     * Coordinates start at 0.0 instead of null, so the getters return a non-null Double unless a
     * setter is passed null.
     */
    public Double longitude = 0.0;

    public Double latitude = 0.0;

    /**
     * Written only through setSelected or directly; there is no getter, so readers use the public
     * field.
     */
    public boolean selected = false;

    public Double getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
