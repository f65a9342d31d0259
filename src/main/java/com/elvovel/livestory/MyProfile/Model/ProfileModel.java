/*
 * Holds the state behind the user's own profile screen. parseData turns the server's profile JSON
 * into a ProfileData, and copies its fields into PreferenceTaskDataSource. Edits are first kept in
 * memory through the keepEdited* methods. getMapBody builds the update request from that in-memory
 * data, and saveEditedProfile writes the buffered text fields back to the data source. The same
 * object also keeps the injected subscription plan list (parsing, store prices, default selection)
 * and the Instagram media, which it pages in groups of six. Most editing and body-building methods
 * read `data`, so they reflect the last parsed response plus any edits made since.
 */
package com.elvovel.livestory.MyProfile.Model;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.elvovel.livestory.MyProfile.MyProfilePagePresenter;
import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlanResponse;
import com.elvovel.livestory.data.model.MyPrefrance;
import com.elvovel.livestory.data.model.PrefData;
import com.elvovel.livestory.data.model.Subscription;
import com.elvovel.livestory.data.model.SubscriptionResponse;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.elvovel.livestory.userProfile.Model.AgeResponse;
import com.elvovel.livestory.userProfile.Model.DistanceResponse;
import com.elvovel.livestory.util.Exception.DataParsingException;
import com.elvovel.livestory.util.Exception.EmptyData;
import com.elvovel.livestory.util.ImageData;
import com.suresh.innapp_purches.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.DataManager;
import unnamed.DeviceInfo;
import unnamed.StringHelper;

public class ProfileModel extends BaseModel {
    @Inject
    public PreferenceTaskDataSource dataSource;
    /**
     * Backing list shared with the injected adapter; createMediaList rebuilds it and notifies the
     * adapter itself.
     */
    @Inject
    public ArrayList<ProfileMediaPojo> media_list;
    @Inject
    public ProfileMediaAdapter adapter;
    @Inject
    public ProfileViewModel viewModel;
    @Inject
    public PassportLocationDataSource locationDataSource;
    @Inject
    public DataManager utility;
    @Inject
    public Activity activity;
    /**
     * Cleared and refilled by parseSubsPlanList, priced by updateDetailsData, and read by all the
     * plan lookup methods below.
     */
    @Inject
    public ArrayList<SubsPlan> subsPlanList;
    @Inject
    public DeviceInfo deviceUuidFactory;
    /**
     * Flat copy of the last Instagram response, without the trailing blank item that
     * prepareInstaResponse adds; getExactPosition bounds-checks against it.
     */
    @Inject
    public ArrayList<ImageData> instaMedia;
    /**
     * Buffers filled by keepEditedPrefData from the first selected value; saveEditedProfile
     * persists each one only when it is non-empty.
     */
    private String editedWork = "";
    private String editedJob = "";
    private String editedEducation = "";
    private ArrayList<MyPrefrance> myPreference;
    private ArrayList<View> views = new ArrayList<>();

    /**
     * Starts as a blank ProfileData and is replaced by parseData; it can become null there when
     * the response has no data, which is why many methods below check it first.
     */
    private ProfileData data = new ProfileData();

    @Inject
    public ProfileModel() {
    }


    /**
     * Returns true when the age hidden flag is positive (1 gives true, 0 gives false), and false
     * when no profile data is held.
     */
    public boolean isAgeShow() {
        if (data == null) {
            return false;
        }
        AgeResponse obj = data.getAgeResponse();
        return obj.getIsHidden() > 0;
    }

    public boolean isDistShow() {
        if (data == null) {
            return false;
        }
        DistanceResponse obj = data.getDistResponse();
        return obj.getIsHidden() > 0;
    }

    /**
     * Deserialises the stored current-location JSON with Gson. Any failure is printed and yields
     * null, so callers must cope with a null result.
     */
    private PassportLocation parseCurrentLocation() {
        PassportLocation passportHome = null;
        try {
            String loc = locationDataSource.getCurrentLocation();
            passportHome = utility.getGson().fromJson(loc, PassportLocation.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return passportHome;
    }

    /**
     * Yields the first selected value, or an empty string when the list is empty or reading it
     * throws (for example on a null list).
     */
    private String getSelectedString(PrefData data) {
        String str = "";
        try {
            List<String> obj = data.getSelectedValues();
            if (obj.size() > 0) {
                str = obj.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Starts from the held profile data, then adds one {"pref_id", "selectedValues"} object for
     * every preference item that has a non-empty selection. For example, two groups holding three
     * items, of which only one has ["A"] selected, give a one-element array. Any unexpected
     * exception, such as a null preference list, makes this return null.
     */
    public EditProfileData getMapBody() {
        try {
            EditProfileData map = new EditProfileData(data);
            JSONArray jArr = new JSONArray();
            for (MyPrefrance pref : this.data.getMyPreference()) {
                for (int i = 0; i < pref.getData().size(); i++) {
                    // This local shadows the `data` field, which is why the outer loop has to use
                    // `this.data`.
                    PrefData data = pref.getData().get(i);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (data.getSelectedValues() != null && !data.getSelectedValues().isEmpty()) {
                            jsonObject.put("pref_id", data.getId());

                            jsonObject.put("selectedValues", new JSONArray(data.getSelectedValues()));

                            jArr.put(jsonObject);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

            }
            // With no selections at all, myPreferences is left unset rather than sent as an empty
            // array.
            if (jArr.length() > 0) {
                map.setMyPreferences(jArr.toString());
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * Creating Media data list from the profile picture and other images
     * */
    public void createMediaList() {
        // Clearing and notifying before refilling keeps the adapter from binding stale positions
        // while the list is being rebuilt.
        media_list.clear();
        adapter.notifyDataSetChanged();
        final ProfileMediaPojo pojo = new ProfileMediaPojo();
        pojo.setImage_url(dataSource.getProfilePicture());
        pojo.setVideo(false);
        // The profile picture always goes at index 0. parseData removes it from the other images
        // so that it is not listed twice.
        media_list.add(pojo);
        try {
            ArrayList<String> userOtherImages = dataSource.getUserOtherImages();
            if (userOtherImages != null) {
                for (String imageUrl : userOtherImages) {
                    ProfileMediaPojo pojoOther = new ProfileMediaPojo();
                    pojoOther.setImage_url(imageUrl);
                    pojoOther.setVideo(false);
                    media_list.add(pojoOther);
                }
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }

    public View getLoadingView() {
        return viewModel.loadingView();
    }

    public View getErrorOnLoadingView(String error, MyProfilePagePresenter presenter) {
        return viewModel.errorOnLoadingView(error, presenter);
    }

    /**
     * Uses the featured location's sub-location name if it has one, and otherwise the current
     * location's. It falls back to "Add Your Location..." when that name is empty or anything
     * throws, including a null result from parseCurrentLocation.
     */
    public String getSavedLocation() {
        String loc = "";
        try {
            loc = locationDataSource.getFeatureLocation();
            if (!TextUtils.isEmpty(loc)) {
                PassportLocation obj = utility.getGson().fromJson(loc, PassportLocation.class);
                if (!TextUtils.isEmpty(obj.getSubLocationName())) {
                    loc = obj.getSubLocationName();
                    return loc;
                }
            }

            PassportLocation obj = parseCurrentLocation();
            loc = obj.getSubLocationName().isEmpty() ? "Add Your Location..." : obj.getSubLocationName();
        } catch (
                Exception e) {
            loc = "Add Your Location...";

            e.printStackTrace();
        }
        return loc;
    }


    public int getMediaTotal() {
        return media_list.size();
    }

    public void updatePhoneNumber(String countryCode, String mobileNumber) {
        dataSource.setCountryCode(countryCode);
        dataSource.setMobileNumber(mobileNumber);
    }

    public Map<String, Object> verifyParams(String loginResponse) {
        return StringHelper.mapOf("phoneNumber", loginResponse);
    }

    /**
     * smsCode must be numeric: Integer.parseInt throws NumberFormatException here, and nothing
     * catches it in this method.
     */
    public Map<String, Object> getVerifyOptForChangeNumData(String code, String number, String smsCode) {
        Integer smsCodeInteger = Integer.parseInt(smsCode);
        HashMap<String, Object> data = StringHelper.mapOf("countryCode", code, "phoneNumber", number);
        data.put("otp", smsCodeInteger);
        data.put("deviceId", deviceUuidFactory.getDeviceUuid());
        return data;
    }

    /**
     * Sends type 3 when flag is true and 1 otherwise; a null Boolean throws on unboxing. deviceId
     * here is Build.ID, whereas getVerifyOptForChangeNumData uses DeviceInfo.
     */
    public Map<String, Object> requestOtpParams(String value, Boolean flag) {
        HashMap<String, Object> data = StringHelper.mapOf("phoneNumber", value);
        if (flag) {
            data.put("type", 3);

        } else {
            data.put("type", 1);
        }
        data.put("deviceId", Build.ID);
        return data;
    }

    public Map<String, Object> updateInstaId(String instaId, String instaName, String instaToken) {
        HashMap<String, Object> data = StringHelper.mapOf("instagramId", instaId, "instaGramToken", instaToken);
        data.put("instagramName", instaName);
        return data;
    }

    /**
     * For each store SkuDetails, copies its price text and currency into every plan whose Android
     * id equals the product id. Plans with no match keep their previous values.
     */
    public void updateDetailsData(List<SkuDetails> skuDetailsList) {
        for (SkuDetails skuDetails : skuDetailsList) {
            String actualId = skuDetails.getProductId();

            for (SubsPlan sub : subsPlanList) {
                if (actualId.equals(sub.getActualIdForAndroid())) {
                    sub.setPrice_text(skuDetails.getPriceText());
                    sub.setCurrencySymbol(skuDetails.getCurrency());
                }

            }
        }
    }

    public ArrayList<ImageData> getInstaMedia() {
        return instaMedia;
    }

    /**
     * Linear search by actual id that returns the first matching plan's id, or an empty string
     * when none matches.
     */
    public String extractIDFromKey(String key) {
        String val = "";

        for (SubsPlan plan : subsPlanList) {
            if (plan.getActualId().equals(key)) {
                return plan.getId();
            }

        }
        return val;
    }

    public void keepEditedName(String name) {
        if (data != null) {
            data.setFirstName(name);
        }
    }

    public void clearProductList() {
        subsPlanList.clear();
    }

    public void keepEditPhotoVideos() {
        data.setProfilePic(dataSource.getProfilePicture());
        data.setOtherImages(dataSource.getUserOtherImages());
    }

    /**
     * Maps a page index and an offset within the page to a flat index, using the page size of 6
     * that prepareInstaResponse uses. For example, i=2 and g=3 give 15. A negative result, or one
     * beyond the instaMedia size, is reset to 0.
     */
    public int getExactPosition(int i, int g) {
        int position = i * 6 + g;
        if (position < 0 || position > getInstaMedia().size()) {
            position = 0;
        }
        return position;
    }

    public void keepEditedDob(Double dob) {
        if (data != null) {
            data.setDateOfBirth(String.valueOf(dob));
        }
    }

    public void keepEditedGender(String gender) {
        if (data != null) {
            data.setGender(gender);
        }
    }

    public void keepNewAboutText(String aboutText) {
        if (data != null) {
            data.setAbout(aboutText);
        }
    }

    public boolean isSubsPlanEmpty() {
        return subsPlanList.isEmpty();
    }

    public ArrayList<SubsPlan> getSubsPlanList() {
        return subsPlanList;
    }

    public String extractActualIdForAndroidKey(String actualID) {
        for (SubsPlan plan : subsPlanList) {
            if (plan.getActualId().equals(actualID)) {
                return plan.getActualIdForAndroid();
            }

        }
        return "";
    }

    /**
     * Does nothing when the list is empty or some plan is already selected. Otherwise it selects
     * the element at size/2: index 1 for 3 plans, and index 2 for 4.
     */
    public void selectMiddleItem() {
        if (!isSubsPlanEmpty()) {
            boolean alreadySelectedExists = false;
            for (SubsPlan plan : subsPlanList) {
                if (plan.isSelected()) {
                    alreadySelectedExists = true;
                }
            }
            if (alreadySelectedExists)
                return;
            int plusOneIndex = subsPlanList.size() / 2;
            SubsPlan plan = subsPlanList.get(plusOneIndex);
            plan.setSelected(true);
            plan.setHeaderTag("MOST POPULAR");
        }
    }

    public int getSubsPlanListSize() {
        return subsPlanList.size();
    }

    /**
     * Positions at or past the end give an empty string. A negative position throws inside get,
     * and the empty catch also turns that into an empty string.
     */
    public String getSubsPurchaseId(int position) {
        String id = "";
        try {
            if (position < getSubsPlanListSize()) {
                SubsPlan plan = subsPlanList.get(position);
                id = plan.getActualIdForAndroid();
            }
        } catch (Exception e) {

        }
        return id;
    }

    /**
     * The ids come out in the same order as subsPlanList, so positions line up with
     * getSubsPurchaseId.
     */
    public List<String> collectsIds() {
        List<String> list = new ArrayList<>();
        for (SubsPlan plan : subsPlanList) {
            list.add(plan.getActualIdForAndroid());
        }
        return list;
    }

    /**
     * Returns whether the hidden state actually changed, and always stores the new one. For
     * example, a stored 1 with isHidden=false gives true and stores 0. Returns false when there is
     * no data or when anything throws.
     */
    public boolean saveAgePref(boolean isHidden) {
        boolean change = false;
        try {
            if (data == null) {
                return change;
            }
            AgeResponse response = data.getAgeResponse();
            // `>` binds tighter than `!=`, so the boolean argument is compared with (getIsHidden()
            // > 0).
            change = isHidden != response.getIsHidden() > 0;
            response.setIsHidden(isHidden ? 1 : 0);
            data.setAgeResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return change;
    }

    public boolean saveDistancePref(boolean isHidden) {
        boolean change = false;
        try {
            if (data == null) {
                return change;
            }
            DistanceResponse response = data.getDistResponse();
            change = isHidden != response.getIsHidden() > 0;
            response.setIsHidden(isHidden ? 1 : 0);
            data.setDistResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return change;
    }

    /**
     * Finds the group with the same title, then the item with the same id, and replaces that item
     * in place. It then buffers the first selected value into work, job or education, matching the
     * label case-insensitively.
     */
    public void keepEditedPrefData(PrefData pd) {
        if (data != null) {
            for (MyPrefrance pref : this.data.getMyPreference()) {
                if (pref.getTitle().equals(pd.getTitle())) {
                    for (int k = 0; k < pref.getData().size(); k++) {
                        PrefData newPref = pref.getData().get(k);
                        if (pd.getId().equals(newPref.getId())) {
                            pref.getData().set(k, pd);
                            if (pd.getLabel().equalsIgnoreCase("work")) {
                                editedWork = getSelectedString(pd);
                            } else if (pd.getLabel().equalsIgnoreCase("job")) {
                                editedJob = getSelectedString(pd);
                            }
                            if (pd.getLabel().equalsIgnoreCase("education")) {
                                editedEducation = getSelectedString(pd);
                            }

                            // Leaves only the inner item loop; later groups are still checked for
                            // a matching title.
                            break;
                        }
                    }
                }
            }
        }
    }

    public void keepEditedEmail(String email) {
        if (data != null) {
            data.setEmailId(email);
        }
    }

    /**
     * Writes the buffered fields only when they are non-empty, so an empty buffer never overwrites
     * a stored value. Exceptions are printed and swallowed.
     */
    public void saveEditedProfile() {
        try {
            if (!TextUtils.isEmpty(editedWork)) {
                dataSource.setMyWorkPlace(editedWork);
            }
            if (!TextUtils.isEmpty(editedEducation)) {
                dataSource.setMyEducation(editedEducation);
            }
            if (!TextUtils.isEmpty(editedJob)) {
                dataSource.setMyJob(editedJob);
            }
            if (!TextUtils.isEmpty(data.getGender())) {
                dataSource.setGender(data.getGender());
            }
            if (data != null && !TextUtils.isEmpty(data.getFirstName())) {
                dataSource.setName(data.getFirstName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void keepEditedPhone(String phone) {
        if (data != null) {
            data.setMobileNumber(phone);
        }
    }

    /**
     * Splits the list into consecutive copied sublists of iParts items, with a possibly shorter
     * last one. For a size of 6, 13 items give [6,6,1] and 12 give [6,6]; an empty list gives no
     * parts.
     */
    private <T> List<List<T>> chopIntoParts(final List<T> ls, final int iParts) {
        final List<List<T>> lsParts = new ArrayList<List<T>>();
        final int iChunkSize = iParts;
        int iLeftStart = 0;
        int iRightEnd = iChunkSize;
        int i = 0;
        boolean lastSection = false;
        while (i < ls.size()) {
            // Once the window reaches or passes the end, it is clamped to the end and marked as
            // the last one, so the loop stops right after adding it.
            if (iRightEnd > ls.size() || iRightEnd == ls.size()) {
                iRightEnd = ls.size();
                lastSection = true;
            }
            lsParts.add(new ArrayList<T>(ls.subList(iLeftStart, iRightEnd)));
            if (lastSection) {
                break;
            }
            i++;
            iLeftStart = iRightEnd;
            iRightEnd = iRightEnd + iChunkSize;
        }
        return lsParts;
    }

    /**
     * instaMedia is filled before a blank ImageData is appended, so its size counts real images
     * only. The caller's list itself is modified: 11 images become 12 items, which gives two pages
     * of 6 with the blank item last.
     */
    public List<List<ImageData>> prepareInstaResponse(ArrayList<ImageData> response) {
        instaMedia.clear();
        instaMedia.addAll(response);

        response.add(new ImageData());
        return chopIntoParts(response, 6);
    }

    public void getDetailsView(MyProfilePagePresenter presenter) {
        // The age argument is 21 for an empty birth date, 0 for "0", and otherwise calculateAge of
        // the date parsed as a double; a non-numeric value throws NumberFormatException.
        viewModel.getUserDetailsView(presenter, utility.formatName(dataSource.getName()), dataSource.getGender(), dataSource.getBirthDate().equals("") ? 21 : dataSource.getBirthDate().equals("0") ? 0 : utility.calculateAge(Double.parseDouble(dataSource.getBirthDate())), dataSource.getMobileNumber(), dataSource.getEmail(), getSavedLocation());
        viewModel.addEditTextView(dataSource.getMyAbout(), presenter);
        viewModel.addPreferenceView(data.getMyPreference(), presenter);
    }

    /**
     * Deserialises the holder, keeps its data, and mirrors the individual fields and the
     * preference list (as JSON) into dataSource. Any exception raised in the body is rethrown as a
     * DataParsingException that carries only the message.
     */
    public void parseData(String rawJson) throws EmptyData, DataParsingException {
        try {
            Log.d("ert43", ":" + rawJson);
            final ProfileResponseHolder responseData = utility.getGson().fromJson(rawJson, ProfileResponseHolder.class);
            data = responseData.getData();
            if (data == null) {
                throw new EmptyData(activity.getString(R.string.details_is_empty));
            }
            // The whole raw response is stored before the individual fields, so a failure later in
            // this method still leaves it saved.
            dataSource.setMyDetails(rawJson);
            dataSource.setName(data.getFirstName());
            dataSource.setBirthDate(data.getDateOfBirth());
            dataSource.setCountryCode(data.getCountryCode());
            dataSource.setMobileNumber(data.getMobileNumber());
            dataSource.setGender(data.getGender());
            dataSource.setEmail(data.getEmailId());
            try {
                // Removes the profile picture URL from the other images; a failure here, such as a
                // null list, is ignored.
                data.getOtherImages().remove(data.getProfilePic());
            } catch (Exception e) {
            }
            dataSource.setProfilePicture(data.getProfilePic());
            dataSource.setUserOtherImages(data.getOtherImages());
            dataSource.setMyAbout(data.getAbout());
            myPreference = data.getMyPreference();
            final String myPrefStr = utility.getGson().toJson(myPreference);
            dataSource.setMyPreference(myPrefStr);


        } catch (Exception e) {
            throw new DataParsingException(e.getMessage());
        }
    }

    /*
     * This method parses data and store in preference
     **/
    public void parseSubscription(String rawJson) {
        // Stores only the first subscription, as JSON. An empty list or a missing data object
        // throws, the catch prints it, and nothing is stored.
        try {
            SubscriptionResponse response = utility.getGson().fromJson(rawJson, SubscriptionResponse.class);
            if (response == null)
                return;
            Subscription sub = response.getData().getSubscription().get(0);
            if (sub == null)
                return;
            final String subStr = utility.getGson().toJson(sub, Subscription.class);
            dataSource.setSubscription(subStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseSubsPlanList(String rawJson) {
        try {
            // Clearing first means a failed parse leaves the list empty rather than holding old
            // plans.
            subsPlanList.clear();
            SubsPlanResponse response = utility.getGson().fromJson(rawJson, SubsPlanResponse.class);
            List<SubsPlan> list = response.getData();
            if (list != null) {
                subsPlanList.addAll(list);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
