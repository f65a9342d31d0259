/*
 * Turns a login response into stored user state and a chat identity. parseLoginResponse parses the
 * JSON with the Gson instance from apiHelper. For a returning user it saves the passport location,
 * the first subscription, profile fields, coin config and wallet balance, then calls
 * initialChatSetup to create or update the user's CouchDb document. getLocationName
 * reverse-geocodes a point into a PassportLocation for the passport step. Every public field must
 * be assigned before these methods run, since each one is dereferenced without a null check.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Log;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.LocationResponse;
import com.elvovel.livestory.data.model.LoginData;
import com.elvovel.livestory.data.model.LoginResponse;
import com.elvovel.livestory.data.model.Subscription;
import com.elvovel.livestory.data.model.coinBalance.Coins;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.model.coinCoinfig.CoinData;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.elvovel.livestory.util.Exception.DataParsingException;
import com.elvovel.livestory.util.Exception.EmptyData;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginInteractor extends BaseModel {
    public static final String TAG = "hd1";

    /**
     * Supplies the Gson instance that every parse and serialise step in this class uses.
     */
    public DataManager apiHelper;

    /**
     * Receives the wallet coin balance as a string at the end of a successful login parse.
     */
    public CoinBalanceHolder coinBalanceHolder;

    public CoinConfigWrapper coinConfigWrapper;

    public DeviceInfo deviceInfoProvider;

    /**
     * Reverse-geocodes passport coordinates in getLocationName, asking for at most one result.
     */
    public Geocoder geocoder;

    public PassportLocationDataSource passportLocationDataSource;

    public PreferenceTaskDataSource preferenceDataSource;

    /**
     * Construction reads the device UUID and the app version through the enclosing instance, so
     * deviceInfoProvider and apiHelper must already be set or the constructor throws.
     */
    public class DeviceSetup {
        public DeviceSetup() {
            LoginInteractor.this.deviceInfoProvider.getDeviceUuid();
            LoginInteractor.this.apiHelper.getAppCurrentVersion();
        }
    }

    /**
     * Builds the chat profile map, stores the token under "token" in the app's shared preferences,
     * then creates the user document and index entry if none exists for this id, or updates the
     * existing document otherwise. userName stays "" when the first name is empty, so the map then
     * has no "userName" key, and the flag passed to updateIndexDocumentOnSignIn is false.
     */
    public final void initialChatSetup(LoginData loginData) {
        CouchDbController instance = AppController.getInstance().getDbController();
        HashMap<String, Object> hashMap = new HashMap<>();
        String userName = "";
        if (!TextUtils.isEmpty(loginData.getProfilePic())) {
            hashMap.put("userImageUrl", loginData.getProfilePic());
        } else {
            // The image URL falls back to an empty string, so the key is always present.
            hashMap.put("userImageUrl", userName);
        }
        if (!TextUtils.isEmpty(loginData.getFirstName())) {
            userName = loginData.getFirstName();
            hashMap.put("userName", userName);
        }
        hashMap.put("userId", loginData.getId());
        hashMap.put("userIdentifier", loginData.getId());
        hashMap.put("apiToken", loginData.getToken());
        AppController.getInstance().getSharedPreferences().edit().putString("token", loginData.getToken()).apply();
        hashMap.put("userLoginType", 1);
        Log.d(TAG, "initialChatSetup: indexDocId" + AppController.getInstance().getIndexDocId());
        // The index document id is read from AppController on each use, so all calls here rely on
        // it being set before login.
        if (!instance.checkUserDocExists(AppController.getInstance().getIndexDocId(), loginData.getId())) {
            String createUserInformationDocument = instance.createUserInformationDocument(hashMap);
            instance.addToIndexDocument(AppController.getInstance().getIndexDocId(), loginData.getId(), createUserInformationDocument);
        } else {
            instance.updateUserDetails(instance.getUserDocId(loginData.getId(), AppController.getInstance().getIndexDocId()), hashMap);
        }
        if (!userName.isEmpty()) {
            instance.updateIndexDocumentOnSignIn(AppController.getInstance().getIndexDocId(), loginData.getId(), 1, true);
        } else {
            instance.updateIndexDocumentOnSignIn(AppController.getInstance().getIndexDocId(), loginData.getId(), 1, false);
        }
        AppController.getInstance().setSignedIn(false, true, loginData.getId(), userName, loginData.getId());
    }

    /**
     * Stores the logged-in user's data. Returns true when the user is new and nothing was stored.
     */
    public boolean parseLoginResponse(String json) throws EmptyData, DataParsingException {
        LoginData data;
        try {
            LoginResponse loginResponse = this.apiHelper.getGson().fromJson(json, LoginResponse.class);
            data = loginResponse.getData();
            if (data != null) {
                if (!data.getIsNewUser()) {
                    // Failures in passport or subscription handling are swallowed here, so they
                    // never stop the profile fields below from being saved.
                    try {
                        if (!data.isPassportLocation()) {
                            this.passportLocationDataSource.setFeaturedLcoationActive(false);
                        } else {
                            LocationResponse locationResponse = data.getLocationResponse();
                            // With the passport flag on but no location in the response, the
                            // active flag is left unchanged.
                            if (locationResponse != null) {
                                LocationPoint location = new LocationPoint();
                                location.setLongitude(locationResponse.getLongitude());
                                location.setLatitude(locationResponse.getLatitude());
                                PassportLocation locationName = getLocationName(location);
                                // A null result covers any failed or empty geocoder lookup, which
                                // turns the passport feature off instead of saving a blank
                                // location.
                                if (locationName != null) {
                                    this.passportLocationDataSource.setFeatureLocation(this.apiHelper.getGson().toJson(locationName, PassportLocation.class));
                                    this.passportLocationDataSource.setFeaturedLcoationActive(true);
                                } else {
                                    this.passportLocationDataSource.setFeaturedLcoationActive(false);
                                }
                            }
                        }
                        ArrayList<Subscription> subscription = data.getSubscription();
                        if (subscription != null) {
                            if (!subscription.isEmpty()) {
                                // Only the first subscription is kept; an empty or null list
                                // leaves the stored subscription untouched.
                                Subscription subscription2 = subscription.get(0);
                                this.preferenceDataSource.setSubscription(this.apiHelper.getGson().toJson(subscription2, Subscription.class));
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // The full raw JSON is saved as well as the individual fields, so any field
                    // not copied here can still be read back from it later.
                    this.preferenceDataSource.setMyDetails(json);
                    this.preferenceDataSource.setToken(data.getToken());
                    this.preferenceDataSource.setName(data.getFirstName());
                    this.preferenceDataSource.setUserId(data.getId());
                    this.preferenceDataSource.setBirthDate(data.getDob());
                    this.preferenceDataSource.setCountryCode(data.getCountryCode());
                    this.preferenceDataSource.setMobileNumber(data.getContactNumber());
                    this.preferenceDataSource.setGender(data.getGender());
                    this.preferenceDataSource.setEmail(data.getEmail());
                    this.preferenceDataSource.setProfilePicture(data.getProfilePic());
                    this.preferenceDataSource.setUserVideoThumbnail(data.getProfileVideoThumbnail());
                    this.preferenceDataSource.setUserVideo(data.getProfileVideo());
                    this.preferenceDataSource.setMyEducation(data.getEducation());
                    this.preferenceDataSource.setMyWorkPlace(data.getWork());
                    this.preferenceDataSource.setMyJob(data.getJob());
                    ArrayList<String> otherImages = data.getOtherImages();
                    // A missing image list is stored as an empty list so readers never see null.
                    if (otherImages == null) {
                        otherImages = new ArrayList<>();
                    }
                    this.preferenceDataSource.setUserOtherImages(otherImages);
                    this.preferenceDataSource.setSearchPreference(this.apiHelper.getGson().toJson(data.getSearchPreferences()));
                    this.preferenceDataSource.setMyPreference(this.apiHelper.getGson().toJson(data.getmyPreferences()));
                    CoinData coinConfigData = loginResponse.getCoinConfigData();
                    this.coinConfigWrapper.setCoinData(coinConfigData);
                    Coins walletCoins = loginResponse.getWalletCoins();
                    // A response without wallet coins throws here; the catch below then marks the
                    // user logged out.
                    this.coinBalanceHolder.setCoinBalance(walletCoins.getCoin().toString());
                    // Logged-in is set before initialChatSetup, so a failure during chat setup is
                    // reverted by the catch below.
                    this.preferenceDataSource.setLoggedIn(true);
                    initialChatSetup(data);
                    return false;
                }
                return true;
            }
            // This EmptyData is caught by the catch below as well, so callers receive it as a
            // DataParsingException.
            throw new EmptyData("CoinData is empty!");
        } catch (Exception e) {
            this.preferenceDataSource.setLoggedIn(false);
            e.printStackTrace();
            throw new DataParsingException(e.getMessage());
        }
    }

    public Observable getDeviceInfo() {
        // Emission is delegated to DeviceInfoSource, which receives this interactor.
        return Observable.create(new DeviceInfoSource(this));
    }

    /**
     * Returns null when the geocoder yields null or throws. An empty result list also gives null,
     * because get(0) throws and the catch returns null.
     */
    public PassportLocation getLocationName(LocationPoint location) {
        try {
            List<Address> fromLocation = this.geocoder.getFromLocation(location.getLatitude().doubleValue(), location.getLongitude().doubleValue(), 1);
            if (fromLocation != null) {
                fromLocation.get(0).getSubLocality();
                String locality = fromLocation.get(0).getLocality();
                String adminArea = fromLocation.get(0).getAdminArea();
                String countryName = fromLocation.get(0).getCountryName();
                String featureName = fromLocation.get(0).getFeatureName();
                boolean localityEmpty = TextUtils.isEmpty(locality);
                boolean adminAreaEmpty = TextUtils.isEmpty(adminArea);
                boolean countryEmpty = TextUtils.isEmpty(countryName);
                StringBuilder sb = new StringBuilder();
                // countryPart doubles as the empty string for missing parts until the country is
                // known. For example, locality A and admin area B with no country give "A,B" with
                // no trailing period, and with all three missing the sub-location is "".
                String countryPart = "";
                // Builds "locality,adminArea,country." with commas only before a present later
                // part; e.g. only locality and country give "Paris,France.".
                sb.append(localityEmpty ? countryPart : locality + (adminAreaEmpty && countryEmpty ? countryPart : ","));
                sb.append(adminAreaEmpty ? countryPart : adminArea + (countryEmpty ? countryPart : ","));
                if (!countryEmpty) {
                    countryPart = countryName + ".";
                }
                sb.append(countryPart);
                String subLocationName = sb.toString();
                PassportLocation passportLocation = new PassportLocation();
                // The feature name, which may be null, becomes the main title, and the joined
                // areas become the subtitle.
                passportLocation.setLocationName(featureName);
                passportLocation.setSubLocationName(subLocationName);
                passportLocation.setLatitude(location.getLatitude());
                passportLocation.setLongitude(location.getLongitude());
                return passportLocation;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
