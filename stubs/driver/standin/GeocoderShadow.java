/*
 * Stand-in for the phone's geocoder (the platform's location service): names the place nearest to a
 * location and finds places by name, from a small table of cities. The driver registers it as the
 * Robolectric shadow of android.location.Geocoder, so the Geocoders the app makes answer from here.
 */
package standin;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class GeocoderShadow {

    /** Place (feature), city, state, country, country code, latitude, longitude. */
    private static final Object[][] PLACES = {
            {"Mitte", "Berlin", "Berlin", "Germany", "DE", 52.52, 13.405},
            {"Altstadt", "Hamburg", "Hamburg", "Germany", "DE", 53.55, 9.993},
            {"Altstadt-Lehel", "Munich", "Bavaria", "Germany", "DE", 48.137, 11.575},
            {"Innenstadt", "Cologne", "North Rhine-Westphalia", "Germany", "DE", 50.938, 6.96},
            {"Le Marais", "Paris", "Ile-de-France", "France", "FR", 48.857, 2.352},
            {"Westminster", "London", "England", "United Kingdom", "GB", 51.507, -0.128},
            {"Manhattan", "New York", "New York", "United States", "US", 40.713, -74.006},
            {"Shibuya", "Tokyo", "Tokyo", "Japan", "JP", 35.676, 139.65},
    };

    @Implementation
    protected static boolean isPresent() {
        // Fixed true here, whereas the platform's Geocoder.isPresent returns false on a device
        // with no geocoding backend.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Unlike the platform, which throws IllegalArgumentException for latitude outside -90..90
        // or longitude outside -180..180, this stub checks no range.
        List<Address> found = all();
        found.sort(Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - latitude,
                (a.getLongitude() - longitude) * Math.cos(Math.toRadians(latitude)))));
        return found.subList(0, Math.min(maxResults, found.size()));
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        // The platform throws IllegalArgumentException for a null locationName; this stub treats
        // null as an empty query and returns an empty list.
        String want = locationName == null ? "" : locationName.trim().toLowerCase(Locale.ROOT);
        for (Address address : all()) {
            String name = String.join(",", address.getFeatureName(), address.getLocality(),
                    address.getAdminArea(), address.getCountryName()).toLowerCase(Locale.ROOT);
            if (!want.isEmpty() && name.contains(want) && found.size() < maxResults) {
                found.add(address);
            }
        }
        return found;
    }

    private static List<Address> all() {
        List<Address> all = new ArrayList<>();
        for (Object[] place : PLACES) {
            Address address = new Address(Locale.getDefault());
            address.setFeatureName((String) place[0]);
            address.setSubLocality((String) place[0]);
            address.setLocality((String) place[1]);
            address.setAdminArea((String) place[2]);
            address.setCountryName((String) place[3]);
            address.setCountryCode((String) place[4]);
            address.setLatitude((Double) place[5]);
            address.setLongitude((Double) place[6]);
            address.setAddressLine(0, place[0] + ", " + place[1] + ", " + place[3]);
            all.add(address);
        }
        return all;
    }
}
