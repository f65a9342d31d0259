/*
 * Handles the account data around login and app updates: it turns the login response JSON into
 * stored preferences, coin settings and a local chat database user record, validates sign-in and
 * registration fields, builds the login request body, and decides from the app version response
 * whether to show an update dialog. parseAppVersionData and shouldShowUpdateDialog share the
 * stored "dialog shown" flag: the first clears it when a different version arrives, and the second
 * sets it once an optional update dialog is allowed. The injected fields must be set before any
 * method is used, since none of them is checked for null.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.LoginData;
import com.elvovel.livestory.data.model.LoginResponse;
import com.elvovel.livestory.data.model.MyPrefrance;
import com.elvovel.livestory.data.model.SearchPreference;
import com.elvovel.livestory.data.model.Subscription;
import com.elvovel.livestory.data.model.appversion.AppVersionData;
import com.elvovel.livestory.data.model.appversion.AppVersionResponse;
import com.elvovel.livestory.data.model.coinBalance.Coins;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.model.coinCoinfig.CoinData;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.util.Exception.DataParsingException;
import com.elvovel.livestory.util.Exception.EmptyData;

import java.util.ArrayList;
import java.util.HashMap;

public class FbRegistrationParams extends BaseModel {



    /**
     * Log tag for the update dialog checks.
     */
    public static final String TAG = "fb1";
    public CoinBalanceHolder coinBalanceHolder;
    public CoinConfigWrapper coinConfigWrapper;
    /**
     * appHelper supplies Gson, email validation and the current app version; loginRepository
     * supplies the device id, maker and model sent with the login request.
     */
    public DataManager appHelper;
    public PassportLocationDataSource passportLocationDataSource;
    public PreferenceTaskDataSource preferenceTaskDataSource;
    public DeviceInfo loginRepository;

    /**
     * Creates or updates the signed-in user's record in the local database: if the index document
     * has no entry for this id, a new user document is created and linked in the index; otherwise
     * the existing document is updated with the same details. The profile image falls back to an
     * empty string, while userName is only added when a first name exists.
     */
    public final void saveUserDocument(LoginData myProfileData) {
        CouchDbController couchDbController = AppController.getInstance().getDbController();
        HashMap<String, Object> userDetails = new HashMap<>();

        String userName = "";
        if (!TextUtils.isEmpty(myProfileData.getProfilePic())) {
            userDetails.put("userImageUrl", myProfileData.getProfilePic());
        } else {
            userDetails.put("userImageUrl", "");
        }
        if (!TextUtils.isEmpty(myProfileData.getFirstName())) {
            userName = myProfileData.getFirstName();
            userDetails.put("userName", userName);
        }
        userDetails.put("userId", myProfileData.getId());
        userDetails.put("userIdentifier", myProfileData.getId());
        userDetails.put("apiToken", myProfileData.getToken());
        userDetails.put("userLoginType", 1);
        if (!couchDbController.checkUserDocExists(AppController.getInstance().getIndexDocId(), myProfileData.getId())) {
            String docId = couchDbController.createUserInformationDocument(userDetails);
            couchDbController.addToIndexDocument(AppController.getInstance().getIndexDocId(), myProfileData.getId(), docId);
        } else {
            couchDbController.updateUserDetails(couchDbController.getUserDocId(myProfileData.getId(), AppController.getInstance().getIndexDocId()), userDetails);
        }

        // The index entry records whether the user has a name, e.g. an empty first name passes
        // false here.
        if (!userName.isEmpty()) {
            couchDbController.updateIndexDocumentOnSignIn(AppController.getInstance().getIndexDocId(), myProfileData.getId(), 1, true);
        } else {
            couchDbController.updateIndexDocumentOnSignIn(AppController.getInstance().getIndexDocId(), myProfileData.getId(), 1, false);
        }

        // The user id is passed twice, and the name may be the empty string when no first name was
        // given.
        AppController.getInstance().setSignedIn(false, true, myProfileData.getId(), userName, myProfileData.getId());
    }

    /**
     * Any Exception thrown inside the try block is caught below, the logged-in flag is cleared,
     * and the exception is rethrown as DataParsingException with the same message.
     */
    public void parseLoginResponse(String data) throws DataParsingException, EmptyData {
        try {

            LoginResponse response = appHelper.getGson().fromJson(data, LoginResponse.class);

            LoginData myData = response.getData();
            if (myData == null) {
                throw new EmptyData("CoinData is empty!");
            }

            // The whole raw response JSON is kept as the user's details, next to the single fields
            // copied below.
            preferenceTaskDataSource.setMyDetails(data);
            preferenceTaskDataSource.setToken(myData.getToken());
            preferenceTaskDataSource.setName(myData.getFirstName());
            preferenceTaskDataSource.setUserId(myData.getId());
            preferenceTaskDataSource.setBirthDate(myData.getDob());
            preferenceTaskDataSource.setCountryCode(myData.getCountryCode());
            preferenceTaskDataSource.setMobileNumber(myData.getContactNumber());
            preferenceTaskDataSource.setGender(myData.getGender());
            preferenceTaskDataSource.setEmail(myData.getEmail());
            preferenceTaskDataSource.setProfilePicture(myData.getProfilePic());

            preferenceTaskDataSource.setUserVideoThumbnail(myData.getProfileVideoThumbnail());
            preferenceTaskDataSource.setUserVideo(myData.getProfileVideo());
            ArrayList<String> temp = myData.getOtherImages();
            // A missing image list is stored as an empty list instead of null.
            if (temp == null) {
                temp = new ArrayList<>();
            }
            preferenceTaskDataSource.setUserOtherImages(temp);

            ArrayList<SearchPreference> searchPreferenceArrayList = myData.getSearchPreferences();
            // Both preference lists are saved as JSON strings serialised straight from the
            // response objects.
            String searchPreferenceString = appHelper.getGson().toJson(searchPreferenceArrayList);
            preferenceTaskDataSource.setSearchPreference(searchPreferenceString);

            ArrayList<MyPrefrance> myPreferenceArrayList = myData.getmyPreferences();
            String mPreferenceString = appHelper.getGson().toJson(myPreferenceArrayList);
            preferenceTaskDataSource.setMyPreference(mPreferenceString);

            ArrayList<Subscription> subscriptionArrayList = myData.getSubscription();
            // Only the first subscription is stored; when the list is null or empty nothing is
            // written, so any subscription stored earlier stays.
            if (subscriptionArrayList != null && !subscriptionArrayList.isEmpty()) {
                Subscription subscription = subscriptionArrayList.get(0);
                String subscriptionString = appHelper.getGson().toJson(subscription, Subscription.class);
                preferenceTaskDataSource.setSubscription(subscriptionString);
            }

            CoinData coinData = response.getCoinConfigData();
            coinConfigWrapper.setCoinData(coinData);


            Coins walletCoins = response.getWalletCoins();
            coinBalanceHolder.setCoinBalance(walletCoins.getCoin().toString());


            // The logged-in flag is set before the database record is saved; if saving throws, the
            // catch sets it back to false.
            preferenceTaskDataSource.setLoggedIn(true);
            saveUserDocument(myData);


        } catch (Exception e) {
            preferenceTaskDataSource.setLoggedIn(false);
            throw new DataParsingException(e.getMessage());
        }
    }

    /**
     * Checks the sign-in fields in this order and gives the first failure: 1 no password, 2 a
     * password shorter than 6, 3 no email, 4 a malformed email; 200 when both pass.
     */
    public int checkFormUser(String password, String email) {
        if (TextUtils.isEmpty(password)) {
            return 1;
        } else if (password.length() < 6) {
            return 2;
        } else if (TextUtils.isEmpty(email)) {
            return 3;
        } else if (!appHelper.isValidEmail(email)) {
            return 4;
        }
        return 200;
    }

    /**
     * The registration checks: 0 when the two passwords differ, then the sign-in checks.
     */
    public int checkUserFields(String password, String confirmPassword, String email) {
        // Checked before any other rule, so differing passwords give 0 even when one is empty,
        // e.g. ("", "abc") gives 0 rather than 1.
        if (!password.equals(confirmPassword)) {
            return 0;
        }
        return checkFormUser(password, email);
    }

    /**
     * The body of the email login request: the credentials and this device's details.
     */
    public HashMap<String, String> getLoginParamsList(String email, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("pushToken", preferenceTaskDataSource.getPushToken());
        params.put("deviceId", loginRepository.getDeviceUuid());
        params.put("deviceMake", loginRepository.getDeviceMaker());
        params.put("deviceModel", loginRepository.getModel());
        // Device type is sent as a fixed "2" and the OS as the platform release string.
        params.put("deviceType", "2");
        params.put("deviceOs", "" + Build.VERSION.RELEASE);
        params.put("appVersion", appHelper.getAppCurrentVersion());
        return params;
    }

    public boolean getSavedIsMandatory() {
        return preferenceTaskDataSource.isMandatory();
    }


    /**
     * Adds up the numeric parts of a dotted version, e.g. "1.2.3" gives 6; at a part that is not a
     * number it stops and returns the sum so far, e.g. "1.x" gives 1. Given a single part such as
     * "12" it returns 12, which is how compareVersions uses it.
     */
    public final int getVersionString(String str) {
        int versionNumInt = 0;
        try {
            String[] split = str.split("[.]");
            for (String single : split) {
                versionNumInt += Integer.parseInt(single);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionNumInt;
    }

    /**
     * Parses the version response and stores the latest version, its mandatory flag and the time
     * of this check; any exception gives null, which shouldShowUpdateDialog treats as no dialog.
     */
    public AppVersionData parseAppVersionData(String apiResp) {
        try {
            AppVersionResponse appVersionResponse = appHelper.getGson().fromJson(apiResp, AppVersionResponse.class);
            final AppVersionData appVersionData = appVersionResponse.getData();
            // A version that differs from the stored one clears the shown flag, so the optional
            // update dialog can appear once again for the new version.
            if (!preferenceTaskDataSource.getNewVersion().equals(appVersionData.getAppversion())) {
                preferenceTaskDataSource.setUpdateDialogShowed(false);
            }
            preferenceTaskDataSource.setNewVersionData(appVersionData.getAppversion());
            preferenceTaskDataSource.setIsMandatory(appVersionData.getIsMandatory());
            preferenceTaskDataSource.setNewVersionUpdatedTime(System.currentTimeMillis());
            return appVersionData;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * True only when the latest version is higher than the current one, compared part by part.
     * Then a mandatory update always shows, and an optional one only if the dialog was not shown
     * yet. Null input or any exception gives false.
     */
    public boolean shouldShowUpdateDialog(AppVersionData appVersionData) {
        try {
            if (appVersionData == null) {
                Log.e(TAG, "shouldShowUpdateDialog:  appVersionData can not be null!");
                return false;
            }

            String lestestVersionString = appVersionData.getAppversion();
            int lestestVersionSum = getVersionString(lestestVersionString.trim());
            int currentVersionSum = getVersionString(appHelper.getAppCurrentVersion());
            boolean isMandatory = appVersionData.getIsMandatory();
            // The two sums are only logged; the decision below uses compareVersions.
            Log.d(TAG, "shouldShowUpdateDialog: lestestVersionSum, currentVersionSum" + lestestVersionSum + " , " + currentVersionSum);
            if (compareVersions(lestestVersionString.trim(), appHelper.getAppCurrentVersion()) > 0) {
                if (isMandatory) {
                    return true;
                } else {
                    // The flag is set as soon as the optional dialog is allowed, so later calls
                    // return false until parseAppVersionData stores a different version.
                    boolean show = !preferenceTaskDataSource.isUpdatedDialogShowed();
                    if (show) {
                        preferenceTaskDataSource.setUpdateDialogShowed(true);
                    }
                    return show;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Compares dotted versions part by part as numbers and returns -1, 0 or 1, treating missing
     * parts and a null version as 0, e.g. "1.10" against "1.9" gives 1 because 10 > 9, and "1.2"
     * against "1.2.0" gives 0.
     */
    private int compareVersions(String a, String b) {
        String[] pa = a == null ? new String[0] : a.split("[.]");
        String[] pb = b == null ? new String[0] : b.split("[.]");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? getVersionString(pa[i]) : 0;
            int y = i < pb.length ? getVersionString(pb[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }


}
