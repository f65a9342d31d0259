package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Device location updates from the system location manager, reported to one listener. Uses the
 * GPS provider when it is on, else the network provider; with neither on, the listener is told
 * the location is unavailable. The last known fix of the provider is reported first.
 */
public class LocationService implements android.location.LocationListener {

    public final Activity activity;
    public final LocationManager locationManager;
    /**
     * Disconnected by the screens that own this service when they go; no Play services client is
     * made here, so it stays null.
     */
    public GoogleApiClient googleApiClient;
    public LocationListener listener;
    public boolean requesting = false;

    public LocationService(Activity activity) {
        this.activity = activity;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    /**
     * Needs the location permission; a refused permission is reported as an unavailable location.
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        String provider = null;
        // With no location service, provider stays null and this is reported the same as all
        // providers off.
        if (locationManager != null) {
            // GPS is preferred; the network provider is used only while GPS is off.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
        }
        if (provider == null) {
            if (listener != null) {
                listener.onLocationUnavailable("location");
            }
            return;
        }
        try {
            // Read before registering, then handed to the listener after registration succeeds, so
            // the cached fix comes first.
            Location lastKnown = locationManager.getLastKnownLocation(provider);
            // Zero minimum time and distance: every fix the provider makes is delivered, on the
            // main thread.
            locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
            // Set only once registration has gone through, so stopLocationUpdates removes only a
            // registered listener.
            requesting = true;
            if (lastKnown != null) {
                onLocationChanged(lastKnown);
            }
        } catch (SecurityException e) {
            if (listener != null) {
                listener.onLocationUnavailable("location");
            }
        }
    }

    public void stopLocationUpdates() {
        // A call before start, or a second call, does nothing.
        if (requesting) {
            locationManager.removeUpdates(this);
            requesting = false;
        }
    }

    /**
     * The user turned location on after being asked: updates start again.
     */
    public void onGpsEnabled() {
        // Picks the provider again, so GPS is used if it is now on.
        startLocationUpdates();
    }

    public void release() {
        stopLocationUpdates();
        // Cleared after stopping, so onLocationChanged drops any fix that still arrives.
        listener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes that come with no listener set are dropped.
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    /**
     * Told each new device location, or that none can be had.
     */
    public interface LocationListener {
        void onLocationChanged(Location location);

        void onLocationUnavailable(String flair);
    }
}
