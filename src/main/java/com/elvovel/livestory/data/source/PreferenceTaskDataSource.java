/*
 * Declares the store the app reads and writes for the signed-in user: login and sign-up state,
 * profile fields, media details, remaining action counters, timers, dialog flags, app version data
 * and coin settings. Most entries are a setter and getter pair over one value, so a caller writes
 * with one and reads back with the other. How each value is kept is left entirely to the
 * implementing class.
 */
package com.elvovel.livestory.data.source;

import com.elvovel.livestory.data.model.Subscription;
import com.elvovel.livestory.data.model.coinCoinfig.CoinData;

import java.util.ArrayList;

public interface PreferenceTaskDataSource {

    int getTotalProspectCount();

    void setTotalProspectCount(int currentrecQueCount);

    boolean isLoggedIn();

    void setLoggedIn(boolean isLogin);

    void clear();

    void setIsSignUp(boolean isSignUp);

    boolean isSignUp();

    void setIsFacebookLogin(boolean isFacebookLogin);

    boolean getIsFacebookLogin();

    /**
     * Takes no argument, so it can only mark the splash step as done; isSplashFirstTime reads that
     * state back.
     */
    void setSplashFirstTimeDone();

    boolean isSplashFirstTime();

    void setMobileNumber(String mobile);

    String getMobileNumber();

    void setOtp(String otp);

    String getOtp();

    void setBirthDate(String date);

    String getBirthDate();

    void setName(String fullName);

    String getName();

    void setToken(String tempToken);

    String getToken();

    String getEmail();

    void setEmail(String userEmail);

    void setGender(String gender);

    String getGender();

    void setCountryCode(String cCode);

    String getCountryCode();

    void setPushToken(String pushToken);

    String getPushToken();

    void setProfilePicture(String imagePath);

    String getProfilePicture();

    void setUserOtherImages(ArrayList<String> images);

    ArrayList<String> getUserOtherImages();

    void setInterstialCount(int val);

    void setInterstialCountRd(int val);

    int getInterstialCount();

    int getInterstialCountRd();

    void setMyAbout(String about);

    String getMyAbout();

    void setMyDetails(String myDetails);

    String getMyDetails();

    /**
     * The preference, workplace, education and job values all arrive as strings whose parameters
     * are named json, and their getters return strings too, so any parsing is left to callers; the
     * preference is read back through getSMyPreference.
     */
    void setMyPreference(String json);

    void setMyWorkPlace(String json);

    void setMyEducation(String json);

    String getMyEducation();

    void setMyJob(String json);

    String getMyWorkPlace();

    String getMyJob();

    void setRecentVisitorCount(int count);

    int getRecentVisitorCount();

    /**
     * The remaining counts for likes, rewinds and random matches are passed and returned as
     * strings, not ints, so any arithmetic on them needs a conversion first.
     */
    String getRemainsLikesCount();

    String getRemainsRewindsCount();

    String getRemainsRandomMatchCount();

    void setRemainsLinksCount(String countLinks);

    void setRemainsRewindsCount(String rewinds);

    void setRemainsRandomMatchCount(String randomMatch);

    boolean getShowCardTutorialView();

    void setShowCardTutorialView(boolean show);

    int getUserActionCount();

    void setUserActionCount(int actionCount);

    String getSMyPreference();

    void setSearchPreference(String searchPreference);

    String getSearchPreference();

    boolean isUpdatedDialogShowed();

    void setUpdateDialogShowed(boolean status);

    /**
     * This and the other timing values below, such as boost start and expiry, review time, version
     * update time and discounted gold remaining time, are passed as long.
     */
    void setNextLikeTime(long value);

    long getNextLikeTime();

    /**
     * Age is written through serUserAge and read back through getUserAge at the end of the
     * interface.
     */
    void serUserAge(int age);

    /**
     * setSubscription takes a string but this returns a Subscription object, so the implementation
     * converts between the two forms.
     */
    Subscription getSubscription();

    void setSubscription(String subscriptionStr);

    /**
     * Returns a boxed Boolean, as do the coin dialog getters below, while their setters take a
     * primitive boolean.
     */
    Boolean isSubsExpired();

    void setUserId(String userId);

    String getUserId();

    boolean getIsMile();

    void setIsMile(boolean isMile);

    long getBoostStartTime();

    void setBoostStartTime(long nextLikeTime);

    long getBoostExpireTime();

    void setBoostExpireTime(long deferTime);

    void setUserVideo(String videoUrl);

    String getUserVideoUrl();

    int getUserVideoWidth();

    int getUserVideoHeight();

    void setUserVideoWidth(int width);

    void setUserVideoHeight(int height);

    void setUserVideoThumbnail(String thumbnail);

    String getUserVideoThumbnail();

    /**
     * Takes one app config string; isMandatory and getNewVersion read version details back, and
     * setIsMandatory can also set the mandatory flag on its own.
     */
    void setNewVersionData(String appConfig);

    boolean isMandatory();

    void setIsMandatory(boolean isMandatory);

    String getNewVersion();

    long getReviewTime();

    void setReviewTime(long reviewTime);

    boolean isCanSendReview();

    void setCanSendReview(boolean canSendReview);

    void setSelectedLanguageIso(String langIso);

    String getSelectedLanguageIso();

    void setDuringBoostViewCount(int count);

    int getDuringBoostViewCount();

    void setEvents(ArrayList<String> eventString);

    ArrayList<String> getEvents();

    void setShowCallDateCoinDialog(boolean showCallDateCoinDialog);

    Boolean getShowCallDateCoinDialog();

    void setShowSuperlikeCoinDialog(boolean showSuperlikeCoinDialog);

    Boolean getShowSuperlikeCoinDialog();

    void setShowChatCoinDialog(boolean showChatCoinDialog);

    Boolean getShowChatCoinDialog();

    void setShowFreeChatCoinDialog(boolean showFreeChatCoinDialog);

    Boolean getShowFreeChatCoinDialog();

    void setShowDateCoinDialog(boolean showDateCoinDialog);

    Boolean getShowDateCoinDialog();

    Boolean getShowRescheduleDateCoinDialog();

    void setShowRescheduleDateCoinDialog(boolean showRescheduleDateCoinDialog);

    Boolean getShowVideoDateCoinDialog();

    void setNewVersionUpdatedTime(long updatedNewVersionTime);

    long getNewVersionUpdatedTime();

    void setDiscountedGoldRemainingTime(long discountedGoldRemainingTime);

    long getDiscountedGoldRemainingTime();

    void setBoughtSixtyPercentDiscount(boolean boughtSixtyPercentDiscount);

    boolean isBoughtSixtyPercentDiscount();

    void setShowVideoDateCoinDialog(boolean showVideoDateCoinDialog);

    /**
     * Takes the coin settings as a string while getCoinConfigData returns a CoinData object, so
     * conversion happens inside the implementation.
     */
    void setCoinConfig(String coinConfigString);

    CoinData getCoinConfigData();

    void setLiveStoryClickedCount(int clickedCount);

    int getLiveStoryClickedCount();

    void setLikeCount(int count);

    int getLikeCount();

    void setSuperLikeCount(int count);

    int getSuperLikeCount();

    boolean isClickedFiveStars();

    void setClickedFiveStars(boolean clickedFiveStars);

    int getUserAge();
}
