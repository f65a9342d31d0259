package com.elvovel.livestory.googleLocationSearch;

import android.content.Intent;

import com.elvovel.livestory.locationMap.CustomLocActivity;
import com.elvovel.livestory.passportLocation.model.PassportLocation;

import com.elvovel.livestory.locationMap.SelectedLocationHolder;

/**
 * Finds a passport place by name, like the place picker, and returns it ready for the recent list:
 * RESULT_OK with "passport_location".
 */
public class GoogleLocSearchActivity extends CustomLocActivity {

    @Override
    public void returnPlace(SelectedLocationHolder place) {
        String title = place.getLocationTitle();
        // The title is split at the first comma only. "Paris, France" gives the name "Paris" and
        // the sub-name " France", with the leading space kept. With no comma, both parts get the
        // whole title.
        int comma = title.indexOf(',');
        PassportLocation location = new PassportLocation();
        location.setLocationName(comma < 0 ? title : title.substring(0, comma));
        location.setSubLocationName(comma < 0 ? title : title.substring(comma + 1));
        location.setLatitude(place.getLatitude());
        location.setLongitude(place.getLongitude());
        Intent intent = new Intent();
        intent.putExtra("passport_location", location);
        setResult(RESULT_OK, intent);
        // The result is set before leaving, so the caller receives it when this screen closes.
        onBackPressed();
    }
}
