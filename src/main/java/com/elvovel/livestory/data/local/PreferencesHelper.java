/*
 * Stores the app's per-user settings, profile fields, counters and timestamps as key-value pairs
 * in one private SharedPreferences file named "AppPrefs", through the two data-source interfaces
 * it implements. Each getter reads one key and falls back to a fixed default when the key is
 * absent. Each setter writes one key and calls apply, so the new value is visible to the next read
 * at once while the disk write happens in the background. Two entries, the coin config and the
 * subscription, are kept as raw JSON strings and only turned into objects by Gson when read.
 * String lists are kept as string sets, so duplicates do not survive a round trip.
 */
package com.elvovel.livestory.data.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.elvovel.livestory.data.model.Subscription;
import com.elvovel.livestory.data.model.coinCoinfig.CoinData;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class PreferencesHelper implements PreferenceTaskDataSource, PassportLocationDataSource {
    /**
     * Used by every getter; reads need no editor.
     */
    private final SharedPreferences preferences;
    /**
     * One editor kept for the object's lifetime and shared by every setter. Each setter puts
     * exactly one value and applies at once, so no edit stays pending between calls.
     */
    private final SharedPreferences.Editor editor;

    /**
     * The lint warning is suppressed because edit() is called here without a commit or apply; the
     * editor is stored and applied later by each setter.
     */
    @SuppressLint("CommitPrefEdits")
    public PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        editor = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit();
    }

    @Override
    public void clear() {
        // Removes every key in "AppPrefs", not only the ones written through this class.
        // Afterwards each getter returns its default, so isSplashFirstTime reads true again and
        // isLoggedIn reads false.
        editor.clear().apply();
    }

    @Override
    public String getBirthDate() {
        return preferences.getString("dob","");
    }

    @Override
    public long getBoostExpireTime() {
        // -1 marks that no boost expiry was ever stored, as opposed to an expiry at time zero.
        return preferences.getLong("boost_expire_time", -1);
    }

    @Override
    public long getBoostStartTime() {
        return preferences.getLong("boost_start_time", -1);
    }

    @Override
    public CoinData getCoinConfigData() {
        try {
            // A missing key yields an empty string, which Gson turns into null rather than an
            // exception, so the method returns null either way.
            String json = preferences.getString("coin_config", "");
            // Malformed or mismatched JSON makes Gson throw; the catch below logs it and returns
            // null, so callers must be ready for null as well as a parsed object.
            return new Gson().fromJson(json, CoinData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getCountryCode() {
        return preferences.getString("countryCode", "");
    }

    @Override
    public String getCurrentLocation() {
        return preferences.getString("current_location","");
    }

    @Override
    public long getDiscountedGoldRemainingTime() {
        // Defaults to 0 rather than -1, so "never set" and "no time left" read the same.
        return preferences.getLong("discounted_time_remaining_time", 0);
    }

    @Override
    public int getDuringBoostViewCount() {
        return preferences.getInt("boost_profile_view_count", 0);
    }

    @Override
    public String getEmail() {
        return preferences.getString("email","");
    }

    @Override
    public ArrayList<String> getEvents() {
        // The empty default makes this return an empty list instead of null when no events were
        // stored.
        Set<String> stringSet = preferences.getStringSet("date_event", new HashSet<>());
        // Copies into a new list, and the order comes from the stored set, not from the list last
        // passed to setEvents.
        return new ArrayList<>(stringSet);
    }

    @Override
    public String getFeatureLocation() {
        return preferences.getString("feature_location","");
    }

    @Override
    public String getGender() {
        return preferences.getString("gender","");
    }

    @Override
    public int getInterstialCount() {
        return preferences.getInt("interstial_count", 0);
    }

    @Override
    public int getInterstialCountRd() {
        // Unlike the plain interstitial count, this one starts at 5 when never written.
        return preferences.getInt("interstial_count_rd", 5);
    }

    @Override
    public boolean getIsFacebookLogin() {
        return preferences.getBoolean("is_facebook",false);
    }

    @Override
    public boolean getIsMile() {
        return preferences.getBoolean("is_mile", false);
    }

    @Override
    public int getLikeCount() {
        return preferences.getInt("liked_count", 0);
    }

    @Override
    public int getLiveStoryClickedCount() {
        // Reads the "random_match_clicked_count" key, which is the same key
        // setLiveStoryClickedCount writes, so both names refer to one counter.
        return preferences.getInt("random_match_clicked_count", 0);
    }

    @Override
    public String getMobileNumber() {
        return preferences.getString("mobileNumber","");
    }

    @Override
    public String getMyAbout() {
        // The key is "my_abouts", with an s; setMyAbout writes the same key.
        return preferences.getString("my_abouts", "");
    }

    @Override
    public String getMyDetails() {
        return preferences.getString("my_details", "");
    }

    @Override
    public String getMyEducation() {
        return preferences.getString("my_education", "");
    }

    @Override
    public String getMyJob() {
        return preferences.getString("my_job", "");
    }

    @Override
    public String getMyWorkPlace() {
        return preferences.getString("my_work_place", "");
    }

    @Override
    public String getName() {
        return preferences.getString("firstName", "");
    }

    @Override
    public String getNewVersion() {
        return preferences.getString("app_new_version", "");
    }

    @Override
    public long getNewVersionUpdatedTime() {
        return preferences.getLong("new_version_updated_time", 0L);
    }

    @Override
    public long getNextLikeTime() {
        return preferences.getLong("_next_like_time", 0);
    }

    @Override
    public String getOtp() {
        return preferences.getString("otp","");
    }

    @Override
    public ArrayList<String> getPassportLocations() {
        Set<String> set = preferences.getStringSet("passport_locations", null); // default null
        // A null default lets the absent case be told apart from a stored empty set, and both end
        // as an empty list for the caller.
        if (set == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(set);
    }

    @Override
    public String getProfilePicture() {
        return preferences.getString("profile_pic","");
    }

    @Override
    public String getPushToken() {
        return preferences.getString("pushToken","");
    }

    @Override
    public int getRecentVisitorCount() {
        return preferences.getInt("recent_visitor_count", 0);
    }

    @Override
    public String getRemainsLikesCount() {
        // These remaining counts are stored as strings with default "0", so a value such as
        // "unlimited" can be kept alongside numbers; callers must parse them.
        return preferences.getString("remains_like_count", "0");
    }

    @Override
    public String getRemainsRandomMatchCount() {
        return preferences.getString("remains_random_match_count", "0");
    }

    @Override
    public String getRemainsRewindsCount() {
        return preferences.getString("remains_rewind_count", "0");
    }

    @Override
    public long getReviewTime() {
        // -1 marks that no review time was ever stored.
        return preferences.getLong("review_timestamp", -1);
    }

    @Override
    public String getSMyPreference() {
        // Paired with setMyPreference, which writes the same "my_preference" key.
        return preferences.getString("my_preference","");
    }

    @Override
    public String getSearchPreference() {
        return preferences.getString("searchPreference","");
    }

    @Override
    public String getSelectedLanguageIso() {
        // "-1" stands for no language chosen, since it can never be a real ISO code.
        return preferences.getString("app_language_iso", "-1");
    }

    @Override
    public Boolean getShowCallDateCoinDialog() {
        // The coin-dialog flags do not share one default: call date, reschedule date and video
        // date start as true, while chat, date, free chat and superlike start as false.
        return preferences.getBoolean("coin_dialog_call_date", true);
    }

    @Override
    public boolean getShowCardTutorialView() {
        return preferences.getBoolean("card_tutorial_view", true);
    }

    @Override
    public Boolean getShowChatCoinDialog() {
        return preferences.getBoolean("coin_dialog_chat", false);
    }

    @Override
    public Boolean getShowDateCoinDialog() {
        return preferences.getBoolean("coin_dialog_date", false);
    }

    @Override
    public Boolean getShowFreeChatCoinDialog() {
        return preferences.getBoolean("coin_dialog_freechat", false);
    }

    @Override
    public Boolean getShowRescheduleDateCoinDialog() {
        return preferences.getBoolean("coin_dialog_reschedule_date", true);
    }

    @Override
    public Boolean getShowSuperlikeCoinDialog() {
        return preferences.getBoolean("coin_dialog_superlike", false);
    }

    @Override
    public Boolean getShowVideoDateCoinDialog() {
        // Returned boxed as a Boolean, but getBoolean never yields null, so unboxing the result
        // cannot fail.
        return preferences.getBoolean("coin_dialog_video_date", true);
    }

    @Override
    public Subscription getSubscription() {
        try {
            // Same parsing rules as getCoinConfigData: empty or absent data gives null, and bad
            // JSON is logged and also gives null.
            String json = preferences.getString("subscriptions", "");
            return new Gson().fromJson(json, Subscription.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getSuperLikeCount() {
        return preferences.getInt("super_liked_count", 0);
    }

    @Override
    public String getToken() {
        return preferences.getString("sessionToken","");
    }

    @Override
    public int getTotalProspectCount() {
        return preferences.getInt("total_count", 0);
    }

    @Override
    public int getUserActionCount() {
        return preferences.getInt("user_action_count", 0);
    }

    @Override
    public int getUserAge() {
        return preferences.getInt("userAge", 0);
    }

    @Override
    public String getUserId() {
        return preferences.getString("id","");
    }

    @Override
    public ArrayList<String> getUserOtherImages() {
        Set<String> set = preferences.getStringSet("other_images", new HashSet<>());
        return new ArrayList<>(set);
    }

    @Override
    public int getUserVideoHeight() {
        // With nothing stored the video is reported as 360 wide by 640 high.
        return preferences.getInt("video_height", 640);
    }

    @Override
    public String getUserVideoThumbnail() {
        return preferences.getString("video_thumbnail","");
    }

    @Override
    public String getUserVideoUrl() {
        return preferences.getString("profile_video","");
    }

    @Override
    public int getUserVideoWidth() {
        return preferences.getInt("video_width", 360);
    }

    @Override
    public boolean isBoughtSixtyPercentDiscount() {
        return preferences.getBoolean("bought_sixty_discount", false);
    }

    @Override
    public boolean isCanSendReview() {
        return preferences.getBoolean("can_send_review", true);
    }

    @Override
    public boolean isClickedFiveStars() {
        return preferences.getBoolean("clicked_five_stars", false);
    }

    @Override
    public boolean isFeaturesLocActive() {
        return preferences.getBoolean("ispassported",false);
    }

    @Override
    public boolean isLoggedIn() {
        return preferences.getBoolean("loggein", false);
    }

    @Override
    public boolean isMandatory() {
        return preferences.getBoolean("app_update_mandatory" , false);
    }

    @Override
    public boolean isSignUp() {
        return preferences.getBoolean("isSignUp", false);
    }

    @Override
    public boolean isSplashFirstTime() {
        // Starts true on a fresh install and only turns false through setSplashFirstTimeDone;
        // clear resets it to true.
        return preferences.getBoolean("first_splash_launch", true);
    }

    @Override
    public Boolean isSubsExpired() {
        try {
            // Only an exact case-insensitive "unlimited" like count means not expired. For example
            // "UNLIMITED" gives false, while "10" or "" gives true.
            return !getSubscription().getLikeCount().equalsIgnoreCase("unlimited");
        } catch (NullPointerException e) {
            // Reached when there is no stored subscription, when its JSON failed to parse, or when
            // its like count is null; each of these counts as expired.
            return true;
        }
    }

    @Override
    public boolean isUpdatedDialogShowed() {
        return preferences.getBoolean("app_dialog_showed", false);
    }

    @Override
    public void serUserAge(int age) {
        // Spelled "ser", but it writes the same "userAge" key that getUserAge reads.
        editor.putInt("userAge", age).apply();
    }

    @Override
    public void setBirthDate(String birthDate) {
        // Passing null to putString removes the key, so the getter then returns its default "".
        editor.putString("dob", birthDate).apply();
    }

    @Override
    public void setBoostExpireTime(long expireTime) {
        // Stored as given; no check is made that the expiry comes after the start time.
        editor.putLong("boost_expire_time", expireTime).apply();
    }

    @Override
    public void setBoostStartTime(long startTime) {
        editor.putLong("boost_start_time", startTime).apply();
    }

    @Override
    public void setBoughtSixtyPercentDiscount(boolean bought) {
        editor.putBoolean("bought_sixty_discount", bought).apply();
    }

    @Override
    public void setCanSendReview(boolean canSend) {
        editor.putBoolean("can_send_review", canSend).apply();
    }

    @Override
    public void setClickedFiveStars(boolean clicked) {
        editor.putBoolean("clicked_five_stars", clicked).apply();
    }

    @Override
    public void setCoinConfig(String config) {
        // Stored unparsed; a string that is not valid JSON only shows up later as null from
        // getCoinConfigData.
        editor.putString("coin_config", config).apply();
    }

    @Override
    public void setCountryCode(String countryCode) {
        editor.putString("countryCode", countryCode).apply();
    }

    @Override
    public void setCurrentLocation(String location) {
        editor.putString("current_location", location).apply();
    }

    @Override
    public void setDiscountedGoldRemainingTime(long time) {
        editor.putLong("discounted_time_remaining_time", time).apply();
    }

    @Override
    public void setDuringBoostViewCount(int count) {
        editor.putInt("boost_profile_view_count", count).apply();
    }

    @Override
    public void setEmail(String email) {
        editor.putString("email", email).apply();
    }

    @Override
    public void setEvents(ArrayList<String> events) {
        // A null list throws here before anything is written. Duplicates collapse and order is
        // lost, so ["a","a","b"] reads back as two entries in any order.
        Set<String> set = new HashSet<>(events);
        editor.putStringSet("date_event", set).apply();
    }

    @Override
    public void setFeatureLocation(String location) {
        editor.putString("feature_location", location).apply();
    }

    @Override
    public void setFeaturedLcoationActive(boolean active) {
        // Writes the "ispassported" key that isFeaturesLocActive reads.
        editor.putBoolean("ispassported", active).apply();
    }

    @Override
    public void setGender(String gender) {
        editor.putString("gender", gender).apply();
    }

    @Override
    public void setInterstialCount(int count) {
        editor.putInt("interstial_count", count).apply();
    }

    @Override
    public void setInterstialCountRd(int count) {
        editor.putInt("interstial_count_rd", count).apply();
    }

    @Override
    public void setIsFacebookLogin(boolean facebookLogin) {
        editor.putBoolean("is_facebook", facebookLogin).apply();
    }

    @Override
    public void setIsMandatory(boolean mandatory) {
        editor.putBoolean("app_update_mandatory", mandatory).apply();
    }

    @Override
    public void setIsMile(boolean mile) {
        editor.putBoolean("is_mile", mile).apply();
    }

    @Override
    public void setIsSignUp(boolean signUp) {
        editor.putBoolean("isSignUp", signUp).apply();
    }

    @Override
    public void setLikeCount(int count) {
        editor.putInt("liked_count", count).apply();
    }

    @Override
    public void setLiveStoryClickedCount(int count) {
        // Same key as getLiveStoryClickedCount, "random_match_clicked_count".
        editor.putInt("random_match_clicked_count", count).apply();
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        editor.putBoolean("loggein", loggedIn).apply();
    }

    @Override
    public void setMobileNumber(String mobileNumber) {
        editor.putString("mobileNumber", mobileNumber).apply();
    }

    @Override
    public void setMyAbout(String about) {
        // Must match the "my_abouts" key used by getMyAbout.
        editor.putString("my_abouts", about).apply();
    }

    @Override
    public void setMyDetails(String details) {
        editor.putString("my_details", details).apply();
    }

    @Override
    public void setMyEducation(String education) {
        editor.putString("my_education", education).apply();
    }

    @Override
    public void setMyJob(String job) {
        editor.putString("my_job", job).apply();
    }

    @Override
    public void setMyPreference(String preference) {
        editor.putString("my_preference", preference).apply();
    }

    @Override
    public void setMyWorkPlace(String workPlace) {
        editor.putString("my_work_place", workPlace).apply();
    }

    @Override
    public void setName(String name) {
        editor.putString("firstName", name).apply();
    }

    @Override
    public void setNewVersionData(String version) {
        editor.putString("app_new_version", version).apply();
    }

    @Override
    public void setNewVersionUpdatedTime(long time) {
        editor.putLong("new_version_updated_time", time).apply();
    }

    @Override
    public void setNextLikeTime(long time) {
        // Writes the "_next_like_time" key read by getNextLikeTime, which returns 0 when it was
        // never set.
        editor.putLong("_next_like_time", time).apply();;
    }

    @Override
    public void setOtp(String otp) {
        editor.putString("otp", otp).apply();
    }

    @Override
    public void setPassportLocations(ArrayList<String> locations) {
        // The linked set keeps the first copy of each location in list order, so ["x","y","x"]
        // becomes {x, y}; a null list throws before anything is written.
        Set<String> set = new LinkedHashSet<>(locations);
        editor.putStringSet("passport_locations", set).apply();
    }

    @Override
    public void setProfilePicture(String picture) {
        editor.putString("profile_pic", picture).apply();
    }

    @Override
    public void setPushToken(String token) {
        editor.putString("pushToken", token).apply();
    }

    @Override
    public void setRecentVisitorCount(int count) {
        editor.putInt("recent_visitor_count", count).apply();
    }

    @Override
    public void setRemainsLinksCount(String count) {
        // Writes "remains_like_count", the key getRemainsLikesCount reads.
        editor.putString("remains_like_count", count).apply();
    }

    @Override
    public void setRemainsRandomMatchCount(String count) {
        editor.putString("remains_random_match_count", count).apply();
    }

    @Override
    public void setRemainsRewindsCount(String count) {
        editor.putString("remains_rewind_count", count).apply();
    }

    @Override
    public void setReviewTime(long time) {
        editor.putLong("review_timestamp", time).apply();
    }

    @Override
    public void setSearchPreference(String preference) {
        editor.putString("searchPreference", preference).apply();
    }

    @Override
    public void setSelectedLanguageIso(String iso) {
        // Any string is accepted; writing "-1" makes getSelectedLanguageIso look as if no language
        // were chosen.
        editor.putString("app_language_iso", iso).apply();
    }

    @Override
    public void setShowCallDateCoinDialog(boolean show) {
        editor.putBoolean("coin_dialog_call_date", show).apply();
    }

    @Override
    public void setShowCardTutorialView(boolean show) {
        editor.putBoolean("card_tutorial_view", show).apply();
    }

    @Override
    public void setShowChatCoinDialog(boolean show) {
        editor.putBoolean("coin_dialog_chat", show).apply();
    }

    @Override
    public void setShowDateCoinDialog(boolean show) {
        editor.putBoolean("coin_dialog_date", show).apply();
    }

    @Override
    public void setShowFreeChatCoinDialog(boolean show) {
        editor.putBoolean("coin_dialog_freechat", show).apply();
    }

    @Override
    public void setShowRescheduleDateCoinDialog(boolean show) {
        editor.putBoolean("coin_dialog_reschedule_date", show).apply();
    }

    @Override
    public void setShowSuperlikeCoinDialog(boolean show) {
        editor.putBoolean("coin_dialog_superlike", show).apply();
    }

    @Override
    public void setShowVideoDateCoinDialog(boolean show) {
        editor.putBoolean("coin_dialog_video_date", show).apply();
    }

    @Override
    public void setSplashFirstTimeDone() {
        // The only setter that takes no argument; it can only turn the first-launch flag off.
        editor.putBoolean("first_splash_launch", false).apply();
    }

    @Override
    public void setSubscription(String subscription) {
        // Expects the JSON form that getSubscription parses with Gson into a Subscription;
        // isSubsExpired depends on it too.
        editor.putString("subscriptions", subscription).apply();
    }

    @Override
    public void setSuperLikeCount(int count) {
        editor.putInt("super_liked_count", count).apply();
    }

    @Override
    public void setToken(String token) {
        // Kept under "sessionToken", which is separate from the push token key.
        editor.putString("sessionToken",token).apply();
    }

    @Override
    public void setTotalProspectCount(int count) {
        editor.putInt("total_count", count).apply();
    }

    @Override
    public void setUpdateDialogShowed(boolean showed) {
        editor.putBoolean("app_dialog_showed" , showed).apply();
    }

    @Override
    public void setUserActionCount(int count) {
        editor.putInt("user_action_count", count).apply();
    }

    @Override
    public void setUserId(String id) {
        editor.putString("id", id).apply();
    }

    @Override
    public void setUserOtherImages(ArrayList<String> images) {
        // As with events, duplicates are dropped and the order of images is not kept.
        Set<String> set = new HashSet<>(images);
        editor.putStringSet("other_images", set).apply();
    }

    @Override
    public void setUserVideo(String video) {
        // Written under "profile_video", the key getUserVideoUrl reads.
        editor.putString("profile_video", video).apply();
    }

    @Override
    public void setUserVideoHeight(int height) {
        editor.putInt("video_height", height).apply();
    }

    @Override
    public void setUserVideoThumbnail(String thumbnail) {
        editor.putString("video_thumbnail", thumbnail).apply();
    }

    @Override
    public void setUserVideoWidth(int width) {
        // No range check is made, so zero or negative sizes are stored as given and replace the
        // 360 default.
        editor.putInt("video_width", width).apply();
    }


}
