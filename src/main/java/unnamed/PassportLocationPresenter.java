/*
 * Finds the user's passport location for a screen and records the user's choice. The device
 * location service is tried first. The API location client is the fallback when the service has no
 * location or location permission is permanently denied. Either way, the coordinates are turned
 * into a PassportLocation through locationRepository and its name is shown. Locations picked on
 * the map or returned from another screen come in through handleActivityResult and join the recent
 * list. saveSelectedLocation then saves that list and either clears the featured location or makes
 * the helper's featured entry active, sending the result to locationHolder's emitter when one
 * exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.locationMap.SelectedLocationHolder;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.elvovel.livestory.util.App_permission;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * One object receives three kinds of callback: permission results, fixes from LocationService and
 * row events from the adapter. Only view is null-checked before use, so every other collaborator
 * field must be assigned before the first callback arrives.
 */
public class PassportLocationPresenter implements App_permission.PermissionCallback, LocationService.LocationListener,
        PassportLocationAdapter.PassportLocationListener {
    public PassportLocationView view;
    public PassportLocationHelper locationRepository;
    /**
     * Each fix replaces this with whatever locationFromCoordinates returns, which may be null;
     * saveSelectedLocation writes it out only when it is non-null.
     */
    public PassportLocation currentLocation;
    public LocationProvider apiLocationClient;
    public LocationService locationProvider;
    public PassportLocationDataSource locationDataSource;
    public LocationObserver locationHolder;
    /**
     * Coordinates of the latest fix from either lookup path; each callback builds a new payload
     * instead of changing the old one.
     */
    public LocationPayload latLng;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public App_permission permissionHelper;
    public Activity activity;

    /**
     * Fallback lookup through the API client. Both outcomes turn off the loading indicator.
     * Success resolves the coordinates and shows the main location name; failure passes the
     * client's message to the view.
     */
    private void getUserLocationFromApi() {
        apiLocationClient.requestLocation(new LocationResultListener() {
            @Override
            public void onLocationFound(Double lat, Double lng, double accuracy) {
                if (view != null) {
                    view.showLoading(false);
                }
                LocationPayload latLng = new LocationPayload();
                latLng.setLatitude(lat);
                latLng.setLongitude(lng);
                PassportLocationPresenter.this.latLng = latLng;
                // This path shows getLocationName, while the device path in onLocationChanged
                // shows getSubLocationName.
                currentLocation = locationRepository.locationFromCoordinates(latLng);
                if (currentLocation != null) {
                    showLocationName(currentLocation.getLocationName());
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (view != null) {
                    view.showLoading(false);
                }
                if (view != null) {
                    view.showError(errorMsg);
                }
            }
        });
    }

    /**
     * The listener is set before updates start so that the first fix reaches onLocationChanged,
     * which stops updates again.
     */
    private void getUserLocationFromService() {
        locationProvider.setListener(PassportLocationPresenter.this);
        locationProvider.startLocationUpdates();
    }


    /**
     * The service reported no location, so the lookup moves to the API client.
     */
    @Override
    public void onLocationUnavailable(String error) {
        getUserLocationFromApi();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates stop at the first fix, so each lookup uses exactly one location.
        locationProvider.stopLocationUpdates();
        LocationPayload latLng = new LocationPayload();
        latLng.setLatitude(location.getLatitude());
        latLng.setLongitude(location.getLongitude());
        PassportLocationPresenter.this.latLng = latLng;
        currentLocation = locationRepository.locationFromCoordinates(latLng);
        if (currentLocation != null) {
            showLocationName(currentLocation.getSubLocationName());
        }
    }

    /**
     * Dispatches on request code. Codes 11 and 32 add a location to the recent list and reveal it;
     * 1123 closes the screen when cancelled and starts the device lookup when OK. Any other code,
     * or a result that doesn't match these cases, does nothing.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // location picked on the map
        if (11 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                PassportLocation passportLocation = new PassportLocation();
                SelectedLocationHolder locationHolder = (SelectedLocationHolder) data.getSerializableExtra("location_holder");
                String locationName = locationHolder.getLocationTitle();
                try {
                    String address1 = "";
                    String address2 = "";
                    // Splits the title at its first comma. "Paris, France" gives address1 "Paris"
                    // and address2 " France", keeping the leading space. A title with no comma
                    // fills both names with the whole title, and an empty or null title leaves
                    // both empty.
                    if(!TextUtils.isEmpty(locationName)) {
                        if(locationName.contains(",")) {
                            int index = locationName.indexOf(",");
                            address1 = locationName.substring(0, index);
                            address2 = locationName.substring(index + 1);
                        } else {
                            address1 = locationName;
                            address2 = address1;
                        }
                    }

                    passportLocation.setLocationName(address1);
                    passportLocation.setSubLocationName(address2);
                } catch (Exception exc) {
                    // If the split throws, both names fall back to the unsplit title.
                    passportLocation.setLocationName(locationName);
                    passportLocation.setSubLocationName(locationName);
                }
                passportLocation.setLatitude(locationHolder.getLatitude());
                passportLocation.setLongitude(locationHolder.getLongitude());

                // The location is added first, and preferenceStore is told of the change before
                // the view reveals the recent list.
                locationRepository.addRecentLocation(passportLocation);
                locationRepository.preferenceStore.notifyDataSetChanged();
                if (view != null) {
                    view.showRecentLocations(true);
                }
            }
        } else if (requestCode == 32) {
            // a passport location returned from another screen
            if (resultCode == Activity.RESULT_OK && requestCode == 32) {
                PassportLocation location = (PassportLocation) data.getSerializableExtra("passport_location");
                // A result without a passport_location extra leaves the recent list unchanged.
                if (location != null) {
                    locationRepository.addRecentLocation(location);
                    locationRepository.preferenceStore.notifyDataSetChanged();
                    if (view != null) {
                        view.showRecentLocations(true);
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 1123) {
            if (view != null) {
                view.finishActivity();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1123) {
            getUserLocationFromService();
        }
    }

    /**
     * Saves the recent list first, then stores currentLocation as Gson JSON; a serialization
     * failure is only logged. With featuredLocationIsOn true, the featured flag is cleared, an
     * empty PassportLocation replaces the featured entry and the stored current location is
     * emitted. Otherwise the helper's featured entry becomes active and is emitted, and the method
     * returns early when there is no such entry.
     */
    public void saveSelectedLocation(boolean featuredLocationIsOn) {
        locationRepository.persistLocations();
        if (currentLocation != null) {
            try {
                String locationJson = locationRepository.gsonHolder.getGson().toJson(currentLocation);
                locationRepository.dataSource.setCurrentLocation(locationJson);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }

        if (featuredLocationIsOn) {
            locationDataSource.setFeaturedLcoationActive(false);
            locationRepository.saveFeatureLocation(new PassportLocation());
            // This local value is the stored current location as reloaded, not the field. It is
            // emitted only when both it and the emitter exist.
            PassportLocation currentLocation = locationRepository.loadCurrentLocation();
            if (locationHolder.emitter != null && currentLocation != null) {
                locationHolder.emitter.onNext(currentLocation);
            }
        } else {
            PassportLocation recentLocation = locationRepository.getFeatureFromList();
            if (recentLocation == null) {
                return;
            }
            String p = recentLocation.getLocationName();
            String address = recentLocation.getSubLocationName();
            // Null names become empty so that the contains check and the concatenation below
            // cannot fail.
            p = p == null ? "" : p;
            address = address == null ? "" : address;

            // Prepends the main name unless the sub-name already contains it. Name "Paris" with
            // sub-name "France" becomes "Paris" plus concatTwoStrings(",", "France"); with an
            // empty sub-name it becomes just "Paris". An empty main name is contained in every
            // string, so in that case the sub-name is kept as it is.
            if (!address.contains(p)) {
                address = StringHelper.newStringBuilderFrom(p)
                        .append(address.isEmpty() ? "" : StringHelper.concatTwoStrings(",", address))
                        .toString();
                recentLocation.setSubLocationName(address);
            }

            locationDataSource.setFeaturedLcoationActive(true);
            locationRepository.saveFeatureLocation(recentLocation);
            if (locationHolder.emitter != null) {
                locationHolder.emitter.onNext(recentLocation);
            }
        }
    }

    /**
     * Shared end step for both lookup paths; it does nothing when no view is attached.
     */
    public final void showLocationName(String locationName) {
        if (view != null) {
            view.showLoading(false);
            view.showCurrentLocation(locationName);
        }
    }

    /**
     * The errorMsg argument carries the request tag. Only "location_tag" requests are handled, and
     * they get a retry dialog that carries the denied permissions so they can be asked for again.
     */
    @Override
    public void onPermissionDenied(ArrayList<String> permissions, String errorMsg) {
        if(errorMsg.equals("location_tag")) {
            String[] permissionArray = new String[permissions.size()];
            permissionHelper.showDialogWithRetry(activity.getString(R.string.location_access_text),
                    activity.getString(R.string.location_acess_subtitle),
                    activity.getString(R.string.location_acess_message),
                    permissions.toArray(permissionArray));
        }
    }

    /**
     * The tag is compared ignoring case here, unlike the other callbacks. A refusal reported
     * through this method does nothing.
     */
    @Override
    public void onPermissionGranted(boolean granted, String errorMsg) {
        if(errorMsg.equalsIgnoreCase("location_tag")) {
            if (granted) {
                getUserLocationFromService();
            }
        }
    }

    /**
     * Permanent denial of the location request switches to the API lookup.
     */
    @Override
    public void onPermissionPermanent_Denied(String errorMsg, boolean granted) {
        if(errorMsg.equals("location_tag")) {
            getUserLocationFromApi();
        }
    }

    /**
     * Asks again for every listed permission whatever the tag, turning the list into the array
     * form the helper expects.
     */
    @Override
    public void onPermissionRotation(ArrayList<String> permissions, String resultString) {
        String[] permissionArray = new String[permissions.size()];
        permissionHelper.requestPermissions(permissions.toArray(permissionArray));
    }
}
