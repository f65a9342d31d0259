/*
 * Picks the most recent last known fix among the enabled location providers and reports it once,
 * synchronously, to the listener. With no fix, the listener gets the location_unavailable text.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.elvovel.livestory.R;

/**
 * A one-off location for when live updates can't be had: the newest last known fix among the
 * enabled providers.
 */
public class LocationProvider {

    public final Context context;

    public LocationProvider(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    public void requestLocation(LocationResultListener listener) {
        Location newest = null;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                // Fixes are compared by their UTC time in milliseconds: a GPS fix at 1,000 and a
                // network fix at 2,000 give the network fix.
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            // A refused permission stops the search; any fix found before it is still reported.
            e.printStackTrace();
        }
        if (newest != null) {
            listener.onLocationFound(newest.getLatitude(), newest.getLongitude(), newest.getAccuracy());
        } else {
            listener.onError(context.getString(R.string.location_unavailable));
        }
    }
}
