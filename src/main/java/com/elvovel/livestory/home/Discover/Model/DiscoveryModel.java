/*
 * Keeps the discovery screen's card list and the state around it. It parses search and rewind JSON
 * into UserItemPojo items, builds each user's media list, prefetches images into Fresco's disk
 * cache and inserts ad placeholder items into the same list. It also reverse-geocodes coordinates
 * into PassportLocation objects and stores locations as JSON strings. All fields are assigned
 * after construction (DiscoveryModel_Factory does this through member injection), and most methods
 * use them without null checks. The static DiscoveryPresenterImpl.pageOffset decides whether a
 * parse replaces or extends userList and where list ads go.
 */
package com.elvovel.livestory.home.Discover.Model;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.NativeAd;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigResponse;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.HomeModel.LoadMoreStatus;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.elvovel.livestory.userProfile.Model.MediaPojo;
import com.elvovel.livestory.util.Exception.EmptyData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseModel;
import unnamed.DataManager;
import unnamed.DiscoveryPresenterImpl;
import unnamed.LocationPayload;

public class DiscoveryModel extends BaseModel {
    public PreferenceTaskDataSource dataSource;
    public PassportLocationDataSource locationDataSource;
    public Geocoder geocoder;
    public LoadMoreStatus loadMoreStatus;
    /**
     * Shared list that mixes real users, ad placeholders (adView or fbAdView set) and, during
     * paging, a trailing item whose isLoading() is true.
     */
    public ArrayList<UserItemPojo> userList;
    public Activity activity;
    public DataManager utility;
    public CoinBalanceHolder coinBalanceHolder;
    public CoinConfigWrapper coinConfigWrapper;
    public List<NativeAd> mFbNativeAds;
    public List<UnifiedNativeAd> mNativeAds;

    /**
     * Leaves every field null; they must be injected before any method is called.
     */
    public DiscoveryModel() {
    }

    /**
     * Uses only the first geocoder result. Its feature name becomes the main label, and city,
     * state and country are joined into the sub-label. Any exception returns null, whether from
     * geocoder I/O, a null payload or an empty address list on get(0).
     */
    public PassportLocation getLocationName(LocationPayload locationPayload) {
        try {
            Geocoder geocoder = this.geocoder;
            List<Address> addresses = geocoder.getFromLocation(locationPayload.getLatitude(), locationPayload.getLongitude(), 1);
            if (addresses != null) {
                String subLocationName;
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String locationName = addresses.get(0).getFeatureName();
                boolean isCityEmpty = TextUtils.isEmpty(city);
                boolean isStateEmpty = TextUtils.isEmpty(state);
                boolean isCountryEmpty = TextUtils.isEmpty(country);
                // Each part gets a separator only if a later part is present. For example, city
                // "Paris", no state and country "France" give "Paris," + "" + "France." =
                // "Paris,France.".
                String cityWithComma = isCityEmpty ? "" : city + (isStateEmpty && isCountryEmpty ? "" : ",");
                String stateWithComma = isStateEmpty ? "" : state + (isCountryEmpty ? "" : ",");
                String countryWithComma = isCountryEmpty ? "" : country + ".";
                subLocationName = cityWithComma + stateWithComma + countryWithComma;

                PassportLocation passportLocation = new PassportLocation();
                passportLocation.setLocationName(locationName);
                passportLocation.setSubLocationName(subLocationName);
                passportLocation.setLatitude(locationPayload.getLatitude());
                passportLocation.setLongitude(locationPayload.getLongitude());
                return passportLocation;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Country code comes from geocoding locationPayload, not from the latitude and longitude
     * arguments, so the two can describe different places. The map goes out with the IP address,
     * time zone and passport flag from DataManager.
     */
    public Map<String, Object> setUpdateLocationDetails(double latitude, double longitude, boolean isPassportLocation, LocationPayload locationPayload) {
        HashMap<String, Object> apiLocationParams = new HashMap<>();
        apiLocationParams.put("latitude", latitude);
        apiLocationParams.put("longitude", longitude);
        apiLocationParams.put("countryCode", getCountryCode(locationPayload));
        apiLocationParams.put("ip", utility.getLocalIpAddress());
        apiLocationParams.put("timeZone", utility.getLocalTimeZoneId());
        apiLocationParams.put("isPassportLocation", isPassportLocation);
        return apiLocationParams;
    }

    public String getCoinBalance() {
        return coinBalanceHolder.getCoinBalance();
    }

    public void updateSpendCoinShowPref(boolean isShow) {
        dataSource.setShowSuperlikeCoinDialog(isShow);
    }

    /**
     * Counts ad and loading items as well, so true does not guarantee a real user is present.
     */
    public boolean checkUserExist() {
        return userList.size() > 0;
    }

    /**
     * An out-of-range position fails with the list's IndexOutOfBoundsException.
     */
    public UserItemPojo getUserProfile(int userPosition) throws EmptyData {
        return userList.get(userPosition);
    }

    /**
     * Any parse or field failure is swallowed, so the caller cannot tell a failed parse from an
     * empty one.
     */
    public void parseUserData(String body) {
        try {
            SearchUserPojo searchUserPojo = utility.getGson().fromJson(body, SearchUserPojo.class);
            Log.d("devuser1", "parseUserData: " + body);
            if (searchUserPojo.getData() != null) {
                // A full page is 20 items. Exactly 20 means more may follow; any other count, for
                // example 13, marks the end of data.
                loadMoreStatus.setNo_more_data(searchUserPojo.getData().size() != 20);
                for (UserItemPojo userItemPojo : searchUserPojo.getData()) {
                    manageMediaList(userItemPojo);
                }
                int currentSize;
                // Offset 0 means a first page, so the list is replaced. Otherwise currentSize is
                // the index the trailing loading item held. With 20 users plus a loader,
                // currentSize is 20: the loader is removed, the new users land at 20 onward, and
                // prefetching starts at the first new one.
                if (DiscoveryPresenterImpl.pageOffset == 0) {
                    currentSize = 0;
                    userList.clear();
                } else {
                    currentSize = userList.size() - 1;
                    removeLoadMore();
                }
                userList.addAll(searchUserPojo.getData());
                prefetchImage(currentSize);
                dataSource.setRemainsLinksCount(searchUserPojo.getRemainsLikesCount());
                dataSource.setRemainsRewindsCount(searchUserPojo.getRemainsRewindCount());
                dataSource.setNextLikeTime(searchUserPojo.getNextLikeTime());
                // A response without a boost object throws here. The catch then skips the
                // remaining preference writes after the list has already been updated.
                dataSource.setBoostExpireTime(searchUserPojo.getBoostResponse().getExpire());
                dataSource.setBoostStartTime(searchUserPojo.getBoostResponse().getStart());
                dataSource.setRemainsRandomMatchCount(searchUserPojo.getRemainsRandomMatchCount());
            } else {
                loadMoreStatus.setNo_more_data(true);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Removes the last item only when it is the loading placeholder, so a list that ends with a
     * user is left intact.
     */
    private void removeLoadMore() {
        try {
            if (userList.size() > 0) {
                UserItemPojo lastItem = userList.get(userList.size() - 1);
                if (lastItem.isLoading()) userList.remove(lastItem);
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * True only while the expiry stored by parseUserData is later than the current time.
     */
    public boolean isProfileBoosted() {
        return dataSource.getBoostExpireTime() > System.currentTimeMillis();
    }

    /**
     * The profile picture always comes first, even when null. Other images follow in order. If
     * getOtherImages() is null, the catch leaves a media list holding only the profile picture.
     */
    public void manageMediaList(UserItemPojo userItemPojo) {
        ArrayList<MediaPojo> mediaList = new ArrayList<>();

        MediaPojo mediaPojo = new MediaPojo();
        mediaPojo.setImage_url(userItemPojo.getProfilePic());
        mediaList.add(mediaPojo);

        try {
            for (String imgUrl : userItemPojo.getOtherImages()) {
                mediaPojo = new MediaPojo();
                mediaPojo.setImage_url(imgUrl);
                mediaList.add(mediaPojo);
            }
        } catch (Exception e) {
            // Do nothing
        }
        userItemPojo.setMedia_list(mediaList);
    }

    /**
     * Returns null when the stored string is missing or unparseable, or when the location has no
     * name. Gson returns null for a null string, and the following dereference is caught.
     */
    public PassportLocation getFeatureLocation() {
        try {
            String getUserLocation = locationDataSource.getFeatureLocation();
            PassportLocation passportLocation = utility.getGson().fromJson(getUserLocation, PassportLocation.class);
            if (!TextUtils.isEmpty(passportLocation.getLocationName())) {
                return passportLocation;
            }

        } catch (Exception e) {
            // Do nothing
        }
        return null;
    }

    /**
     * Prefers the stored feature location when it has a name. Otherwise it falls back to the
     * current location, which may itself be null.
     */
    public PassportLocation getSavedLocation() {
        try {
            String getUserLocation = locationDataSource.getFeatureLocation();
            if (!TextUtils.isEmpty(getUserLocation)) {
                PassportLocation passportLocation = utility.getGson().fromJson(getUserLocation, PassportLocation.class);
                if (!TextUtils.isEmpty(passportLocation.getLocationName())) {
                    return passportLocation;
                }
            }
            return parseCurrentLocation();
        } catch (Exception e) {
            // Do nothing
        }
        return null;
    }

    public PassportLocation parseCurrentLocation() {
        try {
            String getUserLocation = locationDataSource.getCurrentLocation();
            return utility.getGson().fromJson(getUserLocation, PassportLocation.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveCurrentLocation(PassportLocation currentLocation) {
        try {
            String stringCurrentLoc = utility.getGson().toJson(currentLocation);
            locationDataSource.setCurrentLocation(stringCurrentLoc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isPassportted() {
        return locationDataSource.isFeaturesLocActive();
    }

    /**
     * Unlike the other parsers this has no catch, so malformed JSON or a null result throws to the
     * caller.
     */
    public UserItemPojo parseRewindResponse(String body) {

        RewindResponsePojo rewindUserPojo = utility.getGson().fromJson(body, RewindResponsePojo.class);
        return rewindUserPojo.getData();
    }

    /**
     * Warms the disk cache for up to five items from startPosition, then up to five before it. For
     * start 20 and size 40 that is indexes 20–24, then 15–19. Loading items are skipped. Any
     * exception, such as Uri.parse on a null profile URL, ends that window's loop early.
     */
    public void prefetchImage(int startPosition) {
        if (startPosition < 0)
            startPosition = 0;
        int endPosition = startPosition + 5;
        if (endPosition > userList.size())
            endPosition = userList.size();
        try {
            List<UserItemPojo> storyModalsList = userList.subList(startPosition, endPosition);
            for (UserItemPojo userItemPojo : storyModalsList) {
                if (!userItemPojo.isLoading()) {
                    prefetch_Image(userItemPojo.getProfilePic());
                    ArrayList<String> images = userItemPojo.getOtherImages();
                    if (images != null && images.size() > 0) {
                        for (String image : images) {
                            prefetch_Image(image);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Do nothing
        }

        // Also prefetch up to five items before the start position
        endPosition = startPosition;
        startPosition = startPosition - 5;
        if (startPosition < 0)
            startPosition = 0;
        // When startPosition was 0 the backward window is empty and is skipped.
        if (startPosition < endPosition) {
            try {
                List<UserItemPojo> storyModalsListPrev = userList.subList(startPosition, endPosition);
                for (UserItemPojo userItemPojo : storyModalsListPrev) {
                    if (!userItemPojo.isLoading()) {
                        prefetch_Image(userItemPojo.getProfilePic());
                        ArrayList<String> images = userItemPojo.getOtherImages();
                        if (images != null && images.size() > 0) {
                            for (String image : images) {
                                prefetch_Image(image);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Do nothing
            }
        }
    }

    /**
     * Returns "undefined" when the geocoder fails or gives an empty list. If the address has no
     * country code, the following equals call throws, and the null value is returned.
     */
    public String getCountryCode(LocationPayload locationPayload) {
        String Country_code = "undefined";
        try {
            Geocoder geocoder = this.geocoder;
            List<Address> addresses = geocoder.getFromLocation(locationPayload.getLatitude(), locationPayload.getLongitude(), 1);
            if (addresses != null) {
                Country_code = addresses.get(0).getCountryCode();
            }
            if (Country_code.equals("undefined")) {
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return Country_code;
    }

    /**
     * Fetches into the disk cache only, without decoding into memory, and passes no caller
     * context.
     */
    private void prefetch_Image(String imageUrl) {
        Uri uri = Uri.parse(imageUrl);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        Fresco.getImagePipeline().prefetchToDiskCache(request, null);
    }

    /**
     * Flags the trailing loading item as failed so the adapter can show a retry state. Returns
     * false when the list is empty or ends with a user.
     */
    public boolean handleFailedLoadMore() {
        try {
            if (userList.size() > 0) {
                UserItemPojo lastItem = userList.get(userList.size() - 1);
                if (lastItem.isLoading()) {
                    lastItem.setLoadingFailed(true);
                    return true;
                }
            }
        } catch (Exception e) {
            // Do nothing
        }
        return false;
    }

    /**
     * Compares the per-message cost with the wallet balance string. For example, a cost of 10 and
     * a balance of "25" give true. A non-numeric balance throws NumberFormatException, which is
     * not caught here.
     */
    public boolean isEnoughWalletBalanceToChat() {
        if (coinBalanceHolder.getCoinBalance() != null) {
            if (coinConfigWrapper.getCoinData() != null) {
                int coin = coinConfigWrapper.getCoinData().getPerMsgWithoutMatch().getCoin();
                int walletBalance = Integer.parseInt(coinBalanceHolder.getCoinBalance());
                if (coin <= walletBalance) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps only the first config entry. An empty data list leaves the previously stored config in
     * place.
     */
    public void parseCoinConfig(String data) {
        try {
            CoinConfigResponse configResponse = utility.getGson().fromJson(data, CoinConfigResponse.class);
            if (!configResponse.getData().isEmpty()) {
                coinConfigWrapper.setCoinData(configResponse.getData().get(0));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the per-message cost as text, or "" when the config or any part of its chain is
     * missing.
     */
    public String getCoinForUnmatchChat() {
        String coinData = "";
        try {
            coinData = coinData + coinConfigWrapper.getCoinData().getPerMsgWithoutMatch().getCoin();
        } catch (Exception e) {
            // Do nothing
        }
        return coinData;
    }

    /**
     * Returns the stored chat-dialog flag unchanged; updateShowCoinDialogForChat writes the same
     * flag.
     */
    public boolean isDialogDontNeedToShowForChat() {
        return dataSource.getShowChatCoinDialog();
    }

    public void updateShowCoinDialogForChat(boolean isShow) {
        dataSource.setShowChatCoinDialog(isShow);
    }

    public boolean isDialogDontNeedToShow() {
        return dataSource.getShowSuperlikeCoinDialog();
    }

    /**
     * The first ad goes at index 4 on a first page, otherwise at pageOffset - 1, and each later ad
     * 5 indexes on. Each insert shifts the rest of the list, so four users sit between ads. For
     * example, three ads into 20 users land at 4, 9 and 14. Offsets past the end are skipped but
     * still advance.
     */
    public void insertAdsInMenuItems() {
        if (mNativeAds.size() <= 0) return;
        Log.d("NativeAds", "insertAdsInMenuItems: ");
        int offset = (DiscoveryPresenterImpl.pageOffset == 0) ? 5 - 1 : DiscoveryPresenterImpl.pageOffset - 1;

        for (UnifiedNativeAd ad : mNativeAds) {
            UserItemPojo adObject = new UserItemPojo();
            adObject.setAdView(true);
            adObject.setAd(ad);

            if (offset < userList.size()) {
                userList.add(offset, adObject);
            }
            offset = offset + 5;
        }
    }

    /**
     * Uses the same placement as insertAdsInMenuItems but with the Facebook ad list and the
     * fbAdView flag.
     */
    public void insertFbAdsInMenuItems() {
        if (mFbNativeAds.size() <= 0) return;
        Log.d("NativeAds", "insertAdsInMenuItems: ");
        int offset = (DiscoveryPresenterImpl.pageOffset == 0) ? 5 - 1 : DiscoveryPresenterImpl.pageOffset - 1;

        for (NativeAd ad : mFbNativeAds) {
            UserItemPojo adObject = new UserItemPojo();
            adObject.setFbAdView(true);
            adObject.setFbAd(ad);

            if (offset < userList.size()) {
                userList.add(offset, adObject);
            }
            offset = offset + 5;
        }
    }

    /**
     * Always inserts at index 5, so a list with fewer than 5 items throws
     * IndexOutOfBoundsException. The item is flagged with setAdView while the ad itself is stored
     * through setFbAd.
     */
    public void insertAdsInMenuItems(NativeAd ad) {
        Log.d("facebook", "insertAdsInMenuItems:  LİSTEYE EKLENDI");
        UserItemPojo adObject = new UserItemPojo();
        adObject.setAdView(true);
        adObject.setFbAd(ad);
        userList.add(5, adObject);
    }

    /**
     * Picks the index range for banner slots. If the size equals end, it covers 0 to end. If the
     * list is larger, it covers the last partial block to the end; for size 10 and end 8 that is
     * 8–9. If smaller, it covers 0 to size. End 0 with a non-empty list throws
     * ArithmeticException.
     */
    public void injectBannerAds(int start, int end) {
        int START = 0;
        int END = end;
        if (userList.isEmpty())
            return;
        if (userList.size() == end) {
            START = (userList.size() - end);
        } else {
            if (userList.size() >= end && userList.size() > end) {
                int count = (userList.size() % end);
                START = (userList.size() - count);
            }
            END = userList.size();
        }
        try {
            // END is fixed while inserts grow the list, so placeholders go at every index
            // divisible by 4 within the original range. For size 8 and end 8, ads go at 0 and 4.
            for (int i = START; i < END; i++) {
                int j = i % 4;
                if (j == 0) {
                    UserItemPojo adObject = new UserItemPojo();
                    adObject.setAdView(true);
                    userList.add(i, adObject);
                }
            }
        } catch (Exception e) {
            // Stop inserting on failure
        }
        Log.d("DiscoveryModel", "injectBannerAds: start, end" + START + " ," + END);
    }
}
