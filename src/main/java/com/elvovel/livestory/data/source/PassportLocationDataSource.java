/*
 * Declares storage for a current location, a featured location with its own active flag, and a
 * list of passport locations, each location passed as one string.
 */
package com.elvovel.livestory.data.source;

import java.util.ArrayList;

public interface PassportLocationDataSource {

    void setFeatureLocation(String lat_lng);

    void setFeaturedLcoationActive(boolean isActive);

    void setCurrentLocation(String lat_lng);

    String getCurrentLocation();

    String getFeatureLocation();

    boolean isFeaturesLocActive();

    void setPassportLocations(ArrayList<String> locations);

    ArrayList<String> getPassportLocations();

}
