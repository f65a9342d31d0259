/*
 * Drives the location step before login. startLocationFlow asks for the location permission, and a
 * grant starts continuous updates through locationManager. A permanent denial, an unavailable
 * location or a declined settings prompt instead falls back to a one-shot lookup through
 * locationProvider. Whichever path yields a location goes to sendLocation, which stops updates,
 * stores the coordinates in the saved bundle, fills the view's Facebook details and posts them to
 * the login endpoint. The bundle set in startLocationFlow must exist before sendLocation runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.telmevex.com.FacebookUserDetails;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.util.App_permission;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class LocationPresenter implements LocationPresenterContract, App_permission.PermissionCallback, LocationService.LocationListener {
    public LocationView2 view;
    public Activity activity;
    public LocationProvider locationProvider;
    public ProgressDialogHelper2 loader;
    public ApiService apiService;
    public App_permission permissionHelper;
    public SessionData session;
    public PreferenceTaskDataSource preferences;
    public LocationService locationManager;
    public NetworkChecker networkHelper;
    public Bundle savedState;
    /**
     * Cleared in dropView together with stopping location updates; clear leaves it usable for
     * later subscriptions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void takeView(Object view) {

    }

    @Override
    public void dropView() {
        // Stops updates so no further location callbacks arrive after the view is dropped.
        locationManager.removeLocationUpdates();
        disposables.clear();
    }

    @Override
    public void onPageSelected(int position, boolean postDelayed) {
        LocationView2 view2 = this.view;
        if (view2 != null)
            view2.selectPage(position, postDelayed);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the location settings request
        if (requestCode == 1123) {
            if (resultCode == Activity.RESULT_OK) {
                locationManager.requestLocationUpdates();
            } else {
                // If the user declines, falls back to the one-shot locationProvider lookup.
                getUserLocation();
            }
            return true;
        }
        return false;
    }

    @Override
    public void getUserLocation() {
        loader.hide();
        locationProvider.requestLocation(new LocationResultListener() {
            @Override
            public void onLocationResult(Double latitude, Double longitude, double accuracy) {
                // Builds a Location carrying just the two coordinates so both location paths share
                // sendLocation.
                Location location = new Location("");
                location.setLatitude(latitude);
                location.setLongitude(longitude);
                sendLocation(location);
            }

            @Override
            public void onError(String message) {
                if (view != null)
                    view.showError(message);
            }
        });
    }

    @Override
    public void getUserLocationApi() {
        loader.hide();
        // This presenter is registered as listener before updates are requested, so the first fix
        // reaches onLocationReceived.
        locationManager.setListener(this);
        locationManager.requestLocationUpdates();
    }

    /**
     * When continuous updates can't supply a location, falls back to the one-shot lookup.
     */
    @Override
    public void onLocationUnavailable(String errorMessage) {
        getUserLocation();
    }

    @Override
    public void onLocationReceived(Location location) {
        sendLocation(location);
    }

    @Override
    public void openScreen(BaseFragment baseFragment, boolean addToBackStack) {
        if (view == null) {
            return;
        }
        view.openFragment(baseFragment, addToBackStack);
    }

    public final void sendLocation(Location location) {
        // Stops continuous updates first so later fixes do not post the login again.
        locationManager.removeLocationUpdates();
        // Coordinates are stored in the bundle even when no view is attached.
        savedState.putDouble("latitude", location.getLatitude());
        savedState.putDouble("longitude", location.getLongitude());
        // Without an attached view, nothing is sent.
        if (view != null) {
            FacebookUserDetails facebookUserDetails = view.getFbDetails();
            facebookUserDetails.setLat(location.getLatitude());
            facebookUserDetails.setLon(location.getLongitude());

            // Email and first name are taken from the bundle and replace whatever the details
            // object held.
            facebookUserDetails.setEmail(savedState.getString("email_data"));
            facebookUserDetails.setFirstName(savedState.getString("name_data"));
            if (networkHelper.updateConnected()) {
                String authorization = session.getAuthorization();
                String language = session.getLanguage();
                HashMap<String, Object> params = new HashMap<>();
                params.put("firstName", facebookUserDetails.getFirstName());
                // The birth date string is parsed as a double and truncated to a long, so
                // "631152000000.0" becomes 631152000000. A null or non-numeric value throws.
                params.put("dateOfBirth", Double.valueOf(Double.parseDouble(facebookUserDetails.getBirthDate())).longValue());
                params.put("fbId", facebookUserDetails.getId());
                params.put("pushToken", session.preferenceDataSource.getPushToken());
                params.put("deviceId", session.deviceUuidFactory.getDeviceUuid());
                params.put("deviceMake", session.deviceUtility.getDeviceMaker());
                params.put("deviceModel", session.deviceUtility.getModel());
                params.put("deviceType", "2");
                if (facebookUserDetails.getBio() != null) {
                    params.put("bioData", facebookUserDetails.getBio());
                }
                if (facebookUserDetails.getWork() != null) {
                    params.put("work", facebookUserDetails.getWork());
                }
                if (facebookUserDetails.getEducation() != null) {
                    params.put("eduation", facebookUserDetails.getEducation());
                }
                int gender = 0;

                // Gender maps male to 1, female to 2 and anything else to 0, ignoring case. A null
                // gender throws.
                if (facebookUserDetails.getGender().equalsIgnoreCase("male"))
                    gender = 1;
                else if (facebookUserDetails.getGender().equalsIgnoreCase("female"))
                    gender = 2;


                params.put("gender", gender);
                params.put("email", facebookUserDetails.getEmail());
                if (!TextUtils.isEmpty(facebookUserDetails.getOtherPic()))
                    params.put("otherImages", facebookUserDetails.getOtherPic());
                // profilePic is always present in the request, unlike otherImages, and is sent
                // empty when no picture is set.
                if (!TextUtils.isEmpty(facebookUserDetails.getUserPic())) {
                    params.put("profilePic", facebookUserDetails.getUserPic());
                } else {
                    params.put("profilePic", "");
                }
                params.put("deviceOs", StringHelper.newStringBuilderFrom("").append(Build.VERSION.RELEASE).toString());
                params.put("appVersion", session.deviceUtility.getAppCurrentVersion());

                // Both video fields are sent only when a thumbnail is present; the check uses the
                // thumbnail, not the video itself.
                if (!TextUtils.isEmpty(facebookUserDetails.getProfileVideoThumb())) {
                    params.put("profileVideo", facebookUserDetails.getProfileVideo());
                    params.put("profileVideoThumbnail", facebookUserDetails.getProfileVideoThumb());
                }
                // The call is subscribed on an IO thread, and LocationSubscriber receives the
                // result on the main thread.
                apiService.postFacebookLogin(authorization, language, params)

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LocationSubscriber(this));
            } else {
                // When offline, cancels the loader and shows the internet error instead of
                // sending.
                loader.cancel();
                view.showError(activity.getResources().getString(R.string.internet_error_Text));
            }
        }

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions, String requestTag) {
        // Denied permissions are shown in a retry dialog with the location texts.
        String[] permissionsArray = deniedPermissions.toArray(new String[0]);
        permissionHelper.showDialogWithRetry(activity.getString(R.string.location_access_text), activity.getString(R.string.location_acess_subtitle), activity.getString(R.string.location_acess_message), permissionsArray);

    }

    @Override
    public void onPermissionGranted(boolean allGranted, String requestTag) {
        // Updates start whatever allGranted says.
        getUserLocationApi();
    }

    @Override
    public void onPermissionPermanent_Denied(String requestTag, boolean showTryAgain) {
        getUserLocation();
    }

    @Override
    public void onPermissionRotation(ArrayList<String> rotPermissions, String requestTag) {
        String[] permissionArray = rotPermissions.toArray(new String[0]);

        // Re-requests exactly the permissions passed to this callback.
        permissionHelper.requestPermissions(permissionArray);

    }

    @Override
    public void startLocationFlow(Bundle savedInstanceState) {
        // Kept for sendLocation, which reads and writes this bundle.
        this.savedState = savedInstanceState;
        ArrayList<App_permission.Permission> listOfPermission = new ArrayList<>();
        listOfPermission.add(App_permission.Permission.LOCATION);
        App_permission permissionHelper = this.permissionHelper;
        // Sets the tag, a null fragment and this presenter as callback before the check, so
        // results come back to the permission methods above.
        permissionHelper.requestTag = "location";
        permissionHelper.fragment = null;
        permissionHelper.permissionCallback = this;
        permissionHelper.checkPermissions(listOfPermission);
    }

    @Override
    public void showError(String errorMessage) {
        if (view == null) {
            return;
        }
        view.showError(errorMessage);
    }

    @Override
    public void showMessage(String errorMessage) {
        if (view == null) {
            return;
        }
        view.showMessage(errorMessage);
    }
}
