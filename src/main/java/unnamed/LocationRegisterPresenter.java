/*
 * Registers a new user once a location fix is available. initialize() asks for location
 * permission. The permission and settings callbacks then get a coordinate, either from
 * LocationService updates or from a one-shot LocationProvider request. Each path writes latitude
 * and longitude into the shared savedState Bundle and calls submitProfile, which posts the profile
 * with apiService.postProfile. On success, saveProfile writes the returned login data to
 * preferences and the CouchDB chat store, then sends the view home. The public collaborator fields
 * are not assigned here and must be set before initialize runs; disposables holds the request
 * subscriptions until dropView clears them.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.LoginData;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.model.coinCoinfig.CoinData;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.register.Model.ProfileReponsePojo;
import com.elvovel.livestory.util.App_permission;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class LocationRegisterPresenter implements RegisterPresenter,  App_permission.PermissionCallback, LocationService.LocationListener {

    /**
     * May be null; most callbacks check it, but submitProfile and the IOException handlers
     * dereference it directly, so it must be set while a submission runs.
     */
    public RegisterView view;

    public DataManager gsonManager;
    /**
     * Collects the subscription of every postProfile call so dropView can dispose in-flight
     * requests; clear() disposes them but leaves the container reusable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public  NetworkChecker connectivity;
    public  ProgressDialogHelper progressView;
    public  Activity activity;
    public  RequestParams requestParams;

    public  LocationProvider locationProvider;

    public  LocationService locationTracker;

    public  PreferenceTaskDataSource preferences;
    /**
     * The Bundle handed to initialize; the location callbacks add latitude and longitude to it,
     * and submitProfile reads every profile field from it.
     */
    public Bundle savedState;

    public  CoinConfigWrapper coinConfig;
    public App_permission permissionHelper;

    public ApiService apiService;

    // Stores the returned profile locally and in the chat database, then notifies the view
    public static void saveProfile(LocationRegisterPresenter presenter, ProfileReponsePojo responsePojo) {
        // Each profile field is copied into preferences before setLoggedIn(true) further down, so
        // the logged-in flag is set only after token, id and profile are stored.
        LoginData data = responsePojo.getData();
        presenter.preferences.setToken(data.getToken());
        presenter.preferences.setName(data.getFirstName());
        presenter.preferences.setGender(data.getGender());
        presenter.preferences.setBirthDate(data.getDob());
        presenter.preferences.setMobileNumber(data.getContactNumber());
        presenter.preferences.setCountryCode(data.getCountryCode());
        presenter.preferences.setUserId(data.getId());
        presenter.preferences.setProfilePicture(data.getProfilePic());
        CoinData coinData = responsePojo.getCoinConfigData();
        presenter.coinConfig.setCoinData(coinData);
        presenter.preferences.setLoggedIn(true);

        CouchDbController db = AppController.getInstance().getDbController();
        HashMap<String, Object> userDetails = new HashMap<>();
        String name = "";

        // userImageUrl is always present in the map, as an empty string when the response has no
        // picture.
        if (!TextUtils.isEmpty(data.getProfilePic())) {
            userDetails.put("userImageUrl", data.getProfilePic());
        } else {
            userDetails.put("userImageUrl", "");
        }

        // name stays "" when the first name is null or empty; that later selects the false flag
        // for updateIndexDocumentOnSignIn and passes an empty name to setSignedIn.
        if (!TextUtils.isEmpty(data.getFirstName())) {
            name = data.getFirstName();
            userDetails.put("userName", name);
        }
        userDetails.put("userId", data.getId());
        userDetails.put("userIdentifier", data.getId());
        userDetails.put("apiToken", data.getToken());
        // The token is written a second time under the key "token" in the app's shared
        // preferences, besides preferences.setToken.
        AppController.getInstance().getSharedPreferences().edit().putString("token", data.getToken()).apply();
        userDetails.put("userLoginType", 1);


        // Upsert keyed by user id. With no document yet, a new user document is created and its id
        // is added to the index document; otherwise the existing document is updated with the same
        // map, so signing up again does not duplicate the user.
        if (!db.checkUserDocExists(AppController.getInstance().getIndexDocId(), data.getId())) {
            String docId = db.createUserInformationDocument(userDetails);
            db.addToIndexDocument(AppController.getInstance().getIndexDocId(), data.getId(), docId);
        } else {
            String docId = db.getUserDocId(data.getId(), AppController.getInstance().getIndexDocId());
            db.updateUserDetails(docId, userDetails);
        }
        // The boolean follows whether a first name was found: "Ana" gives true, null or "" gives
        // false.
        if(!name.isEmpty()){
            db.updateIndexDocumentOnSignIn(AppController.getInstance().getIndexDocId(), data.getId(),1, true);
        }
        else{
            db.updateIndexDocumentOnSignIn(AppController.getInstance().getIndexDocId(), data.getId(), 1,false);
        }

        AppController.getInstance().setSignedIn(false, true, data.getId(),name, data.getId());
        // Data is saved even when no view is attached; only the navigation is skipped.
        if (presenter.view != null)
            presenter.view.navigateToHome();
    }
    /**
     * Ignores its argument and leaves the view field unchanged.
     */
    @Override
    public void takeView(Object view) {

    }

    @Override
    public void dropView() {
        // Updates stop first so a late fix cannot reach onLocationChanged and start a submission
        // after teardown; clear() then disposes any pending postProfile call.
        locationTracker.stopLocationUpdates();
        disposables.clear();
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // 1123: request to enable location settings
        if (requestCode == 1123) {
            // When the user enables location settings, continuous updates restart; otherwise the
            // one-shot provider is tried. Returning false for other request codes lets the caller
            // route them elsewhere.
            if (resultCode == Activity.RESULT_OK) {
                locationTracker.startLocationUpdates();
            } else {
                getUserLocation();
            }
            return true;
        }
        return false;
    }

    @Override
    public void getUserLocation() {
        // The progress indicator stays up until submitProfile hides it, or until the error branch
        // below does.
        progressView.show();
        locationProvider.requestLocation(new LocationResultListener() {
            @Override
            public void onLocationFound(Double latitude, Double longitude, double accuracy) {
                // Needs savedState to be non-null, so initialize must have run; the boxed latitude
                // and longitude are unboxed here and would throw if null.
                savedState.putDouble("latitude", latitude);
                savedState.putDouble("longitude", longitude);
               submitProfile(savedState);
            }

            @Override
            public void onError(String basicResponse) {
                // The progress indicator shown above is hidden on this error path.
                progressView.hide();
                if (view != null)
                    view.showError(basicResponse);
            }
        });
    }

    @Override
    public void getUserLocationApi() {
        progressView.show();
        // The listener is registered before starting, so the first fix reaches onLocationChanged
        // on this presenter.
        locationTracker.setListener(this);
        locationTracker.startLocationUpdates();
    }


    @Override
    public void openFragment(BaseFragment fragment, boolean addToBackStack) {
        if (view == null)
            return;
        view.openFragment(fragment, addToBackStack);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions, String requestTag) {
        // Only shows the retry dialog for the denied permissions; no location request starts on
        // this path.
        permissionHelper.showDialogWithRetry(activity.getString(R.string.location_access_text), activity.getString(R.string.location_acess_subtitle), activity.getString(R.string.location_acess_message), deniedPermissions.toArray(new String[0]));

    }

    @Override
    public void onLocationUnavailable(String requestTag) {
        // Falls back to the one-shot provider when the update service cannot supply a location.
        getUserLocation();
    }

    @Override
    public void onLocationChanged(Location savedLocation) {
        // Stopping before submitting means only the first fix posts a profile; otherwise every
        // further update would send another request.
        locationTracker.stopLocationUpdates();
        savedState.putDouble("latitude", savedLocation.getLatitude());
        savedState.putDouble("longitude", savedLocation.getLongitude());
        submitProfile(savedState);
    }

    @Override
    public void onPermissionGranted(boolean isGranted, String requestTag) {
        // isGranted and requestTag are not checked; any call here starts location updates.
        getUserLocationApi();
    }

    @Override
    public void onPermissionPermanent_Denied(String requestTag, boolean isDenied) {
        // Even with permission permanently denied, the one-shot provider is still tried.
        getUserLocation();
    }

    @Override
    public void onPermissionRotation(ArrayList<String> rotatedPermissions, String requestTag) {
        // Requests the listed permissions again after a configuration change.
        permissionHelper.requestPermissions(rotatedPermissions.toArray(new String[0]));
    }

    /**
     * The isNormalRegister flag in the Bundle picks the flow: email and password with
     * apiService.postProfile, or phone and OTP, also with apiService.postProfile. Both flows read the
     * profile fields from the same Bundle keys.
     */
    public void submitProfile(Bundle savedState){
        // getBoolean returns false for a missing key, so a Bundle without the flag takes the phone
        // and OTP branch.
        if (savedState.getBoolean("isNormalRegister")) {
            // Offline, the progress shown by the location step is hidden and no request is sent.
            if (!connectivity.isConnected()) {
                progressView.hide();
                if (view != null)
                    view.showError(activity.getString(R.string.no_internet_error));
            } else {
                // Email/password registration
                String authorization = requestParams.getAuthorization();
                String language = requestParams.getLanguage();
                // Reads view without a null check.
                String countryCode = view.getCountryCode();
                String email = savedState.getString("email_data");
                String firstName = savedState.getString("name_data");
                // getDouble returns 0.0 for a missing key; the value is cut to a long, so 1234.9
                // becomes 1234.
                Double dobValue = savedState.getDouble("dob_data");
                String profilePic = savedState.getString("pic_data");
                String profileVideo = savedState.getString("video_data");
                String profileVideoThumbnail = savedState.getString("video_thumb_data");
                // Both are 0.0 if no location was stored before this call.
                double latitude = savedState.getDouble("latitude");
                double longitude = savedState.getDouble("longitude");
                int gender = savedState.getInt("gender_data");
                Long dob = dobValue.longValue();
                HashMap<String, Object> map = new HashMap<>();
                map.put("countryCode", countryCode);
                map.put("password", savedState.getString("password"));
                map.put("pushToken", requestParams.preferenceSource.getPushToken());
                map.put("email", email);
                map.put("firstName", firstName);
                map.put("dateOfBirth", dob);
                map.put("gender", gender);
                map.put("profilePic", profilePic);
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                // The video and its thumbnail are sent only as a pair; if either is empty, neither
                // key is added.
                if (!TextUtils.isEmpty(profileVideo) && !TextUtils.isEmpty(profileVideoThumbnail)) {
                    map.put("profileVideo", profileVideo);
                    map.put("profileVideoThumbnail", profileVideoThumbnail);
                }
                map.put("deviceId", requestParams.deviceInfo.getDeviceUuid());
                map.put("deviceMake", requestParams.deviceInfo.getDeviceMaker());
                map.put("deviceModel", requestParams.deviceInfo.getModel());
                // deviceType is always the string "2", and deviceOs is the Android release as
                // text.
                map.put("deviceType", "2");
                map.put("deviceOs", "" + Build.VERSION.RELEASE);
                map.put("appVersion", requestParams.deviceInfo.getAppCurrentVersion());
                apiService.postProfile(authorization,
                        language,
                        map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Object>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       disposables.add(d);
                   }

                   @Override
                   public void onSuccess(Object response) {
                       // The observer takes Object, so the cast expects the emitted
                       // value to be a retrofit2.Response whose body is a ResponseBody.
                       retrofit2.Response responseObj=(retrofit2.Response)response;
                       Log.i("devlog10001","onNext: "+responseObj.code());
                       progressView.hide();
                       try {
                           // Status 200 and 201 are handled the same way: the body is read once as
                           // a string, parsed with Gson and saved. Any other code shows the server
                           // error from requestParams.getError and sets the logged-in flag to
                           // false.
                           if (responseObj.code() == 200) {
                               String s = ((ResponseBody)responseObj.body()).string();
                               ProfileReponsePojo responsePojo = gsonManager.
                                       getGson().fromJson(s, ProfileReponsePojo.class);
                               saveProfile(LocationRegisterPresenter.this, responsePojo);
                           } else if (responseObj.code() == 201) {
                               String s = ((ResponseBody)responseObj.body()).string();
                               ProfileReponsePojo responsePojo = gsonManager.
                                       getGson().fromJson(s, ProfileReponsePojo.class);
                               saveProfile(LocationRegisterPresenter.this, responsePojo);
                           } else {
                               if (view != null)
                                   view.showError(requestParams.getError(responseObj));
                               preferences.setLoggedIn(false);
                           }
                       } catch (IOException e) {
                           // Reached when reading the body fails; view is used here without a null
                           // check.
                           view.showError(e.getMessage());
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       // Transport failures and exceptions thrown in the chain end here, with the
                       // throwable's message shown.
                       progressView.hide();
                       if (view != null)
                           view.showError(e.getMessage());
                   }
               });

            }
        }
        else {
            // Same offline handling as the email branch.
            if (!connectivity.isConnected()) {
                progressView.hide();
                if (view != null)
                    view.showError(activity.getString(R.string.no_internet_error));
            } else {
                // Phone number and OTP registration
                Log.i("devlog1001","updateUserDetails");
                String authorization = requestParams.getAuthorization();
                String language = requestParams.getLanguage();
                // Country code, mobile number and OTP come from the view, not from the Bundle.
                String countryCode = view.getCountryCode();
                String mobileNumber = view.getMobileNumber();
                String enteredOtp = view.getEnteredOtp();
                String email = savedState.getString("email_data");
                String firstName = savedState.getString("name_data");
                Double dobValue = savedState.getDouble("dob_data");
                String profilePic = savedState.getString("pic_data");
                String profileVideo = savedState.getString("video_data");
                String profileVideoThumbnail = savedState.getString("video_thumb_data");
                double latitude = savedState.getDouble("latitude");
                double longitude = savedState.getDouble("longitude");
                int gender = savedState.getInt("gender_data");
                Long dob = dobValue.longValue();
                // Joined with no separator: code "+44" and number "7000" give "+447000".
                String contactNumber = countryCode + mobileNumber;
                // parseInt throws NumberFormatException for an empty or non-numeric OTP; it is not
                // caught here and leaves submitProfile before any request is made.
                Integer otp = Integer.parseInt(enteredOtp);
                HashMap<String, Object> map = new HashMap<>();
                map.put("countryCode", countryCode);
                map.put("contactNumber", contactNumber);
                map.put("otp", otp);
                map.put("email", email);
                map.put("firstName", firstName);
                // This branch sends the birth date as "dob" rather than "dateOfBirth", adds
                // contactNumber and otp, and sends no password or pushToken.
                map.put("dob", dob);
                map.put("gender", gender);
                map.put("profilePic", profilePic);
                map.put("latitude", latitude);
                map.put("longitude", longitude);
                if (!TextUtils.isEmpty(profileVideo) && !TextUtils.isEmpty(profileVideoThumbnail)) {
                    map.put("profileVideo", profileVideo);
                    map.put("profileVideoThumbnail", profileVideoThumbnail);
                }
                map.put("deviceId", requestParams.deviceInfo.getDeviceUuid());
                map.put("deviceMake", requestParams.deviceInfo.getDeviceMaker());
                map.put("deviceModel", requestParams.deviceInfo.getModel());
                map.put("deviceType", "2");
                map.put("deviceOs", "" + Build.VERSION.RELEASE);
                map.put("appVersion", requestParams.deviceInfo.getAppCurrentVersion());
                apiService.postProfile(authorization, language, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new SingleObserver<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onSuccess(Object response) {
                                retrofit2.Response responseObj=(retrofit2.Response) response;
                                progressView.hide();
                                try {
                                    // Here only status 200 counts as success; 201 falls into the
                                    // error branch, unlike the email flow.
                                    if (responseObj.code() == 200) {
                                        String s = ((ResponseBody)responseObj.body()).string();
                                        ProfileReponsePojo responsePojo = gsonManager.
                                                getGson().fromJson(s, ProfileReponsePojo.class);
                                        saveProfile(LocationRegisterPresenter.this, responsePojo);
                                    } else {
                                        if (view != null)
                                            view.showError(requestParams.getError(responseObj));
                                        preferences.setLoggedIn(false);
                                    }
                                } catch (IOException e) {
                                    view.showError(e.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressView.hide();
                                if (view != null)
                                    view.showError(e.getMessage());
                            }
                        });
            }
        }
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // The Bundle is stored before the permission check, so location callbacks started by that
        // check have somewhere to write coordinates.
        this.savedState= savedInstanceState;
        ArrayList<App_permission.Permission> permissions = new ArrayList<>();
        permissions.add(App_permission.Permission.LOCATION);
        // Routes the permission results to this presenter's callbacks; the tag "location" is
        // stored, though the callbacks here ignore it.
        permissionHelper.requestTag = "location";
        permissionHelper.fragment = null;
        permissionHelper.callback = this;
        permissionHelper.checkPermissions(permissions);
    }

    @Override
    public void showError(String message) {
        // Messages are dropped silently while no view is attached.
        if (view == null)
            return;
        view.showError(message);
    }

    @Override
    public void showMessage(String message) {
        if (view == null) {
            return;
        }
        view.showMessage(message);
    }
}
