/*
 * Holds data for one broadcast. The fields marked @Expose and @SerializedName take their values
 * from the JSON keys named there. The unannotated public fields keep state that exists only on the
 * device: loading and end flags, the first-seen time, an attached Google or Facebook native ad,
 * chat messages and purchase flags. Gson's @Expose filters fields only when the Gson instance is
 * built to exclude unannotated ones, so that setup decides whether the local fields are
 * serialized. The accessors are plain reads and writes with no validation.
 */
package unnamed;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BroadcastUser {
    /**
     * Starts false; setLoading writes it and there is no getter, so readers use the field
     * directly.
     */
    public boolean loading;
    /**
     * Has a setter but no getter, like most of the boolean state flags below.
     */
    public boolean liveEnd = false;
    /**
     * Written through setAmISeenThis, whose name differs from the field's.
     */
    public boolean seen = false;
    /**
     * Zero until setFirstSeenTime stores a value; getFirstSeenTime returns it as stored.
     */
    public int firstSeenTime = 0;
    /**
     * Read and written through getAd and setAd; the Facebook ad below uses getFbAd and setFbAd
     * instead.
     */
    public com.google.android.gms.ads.formats.UnifiedNativeAd googleAd;
    public com.facebook.ads.NativeAd fbAd;
    /**
     * Set through setFbAdView and setGoogleAdView; both start false and are stored apart from the
     * ad objects themselves.
     */
    public boolean fbAdView = false;
    public boolean googleAdView = false;
    /**
     * Starts as an empty list, so it is non-null until setMessages stores another reference;
     * getMessages hands out this live list, not a copy.
     */
    public ArrayList<String> messages = new ArrayList<>();
    /**
     * Starts at zero; accessed through getSpecialTimeBuySecond and setSpecialTimeBuySecond.
     */
    public int specialTimeBuySecond = 0;
    /**
     * showedAboutToEnd and purchasedSpecialTimes start false and have setters but no getters.
     */
    public boolean showedAboutToEnd = false;
    public boolean purchasedSpecialTimes = false;
    /**
     * Starts at zero and is the only counter here that is not read from JSON.
     */
    public int specialViewersCount = 0;
    /**
     * Written by setViewSentToServer; there is no getter.
     */
    public boolean viewSentToServer = false;
    /** Set once the video failed: it is not sought to the live position again. */
    public boolean skipSeek = false;

    public void setLoadingFailed(boolean failed) {
    }

    @Expose
    @SerializedName("broadcastId")
    private String broadcastId;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("userPic")
    private String userPic;
    @Expose
    @SerializedName("videoDuration")
    private int videoDuration;
    /**
     * Has no initializer, so getSpecialTimes returns null when the JSON lacks this key;
     * setSpecialTimes stores the given list by reference.
     */
    @Expose
    @SerializedName("specialTimes")
    private ArrayList<String> specialTimes;
    @Expose
    @SerializedName("totalSpentCoin")
    private int totalSpentCoin;
    /**
     * Kept as an int, so values are limited to the int range.
     */
    @Expose
    @SerializedName("startMiliSec")
    private int startMiliSec;
    @Expose
    @SerializedName("defaultMinuteCost")
    private int defaultMinuteCost;
    @Expose
    @SerializedName("defaultViewCount")
    private int defaultViewCount;
    @Expose
    @SerializedName("defaultLikeCount")
    private int defaultLikeCount;
    /**
     * The broadcast's top spenders, highest first; the watch screen shows three.
     */
    @Expose
    @SerializedName("topSpenders")
    public ArrayList<ParticipantProfile> topSpenders;

    public int getDefaultLikeCount() {
        return defaultLikeCount;
    }

    public void setDefaultLikeCount(int defaultLikeCount) {
        this.defaultLikeCount = defaultLikeCount;
    }

    public int getDefaultMinuteCost() {
        return defaultMinuteCost;
    }

    public void setDefaultMinuteCost(int defaultMinuteCost) {
        this.defaultMinuteCost = defaultMinuteCost;
    }

    public int getDefaultViewCount() {
        return defaultViewCount;
    }

    public void setDefaultViewCount(int defaultViewCount) {
        this.defaultViewCount = defaultViewCount;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getTotalSpentCoin() {
        return totalSpentCoin;
    }

    public void setTotalSpentCoin(int totalSpentCoin) {
        this.totalSpentCoin = totalSpentCoin;
    }

    public int getStartMiliSec() {
        return startMiliSec;
    }

    public void setStartMiliSec(int startMiliSec) {
        this.startMiliSec = startMiliSec;
    }

    public ArrayList<String> getSpecialTimes() {
        return specialTimes;
    }

    public void setSpecialTimes(ArrayList<String> specialTimes) {
        this.specialTimes = specialTimes;
    }

    /**
     * Setters for the local state fields write them directly, with no effect on the JSON-backed
     * fields.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setLiveEnd(boolean liveEnd) {
        this.liveEnd = liveEnd;
    }

    public void setAmISeenThis(boolean seen) {
        this.seen = seen;
    }

    public void setFirstSeenTime(int firstSeenTime) {
        this.firstSeenTime = firstSeenTime;
    }

    public void setFbAdView(boolean fbAdView) {
        this.fbAdView = fbAdView;
    }

    public void setGoogleAdView(boolean googleAdView) {
        this.googleAdView = googleAdView;
    }

    public int getFirstSeenTime() {
        return this.firstSeenTime;
    }

    /**
     * Returns the Google native ad; the Facebook ad is reached through getFbAd.
     */
    public com.google.android.gms.ads.formats.UnifiedNativeAd getAd() {
        return this.googleAd;
    }

    public void setAd(com.google.android.gms.ads.formats.UnifiedNativeAd googleAd) {
        this.googleAd = googleAd;
    }

    public NativeAd getFbAd() {
        return fbAd;
    }

    public void setFbAd(NativeAd fbAd) {
        this.fbAd = fbAd;
    }

    public ArrayList<String> getMessages() {
        return messages;
    }

    /**
     * Replaces the list reference, so a list held earlier from getMessages no longer reflects this
     * object.
     */
    public void setMessages(ArrayList<String> messages) {
        this.messages = messages;
    }

    public int getSpecialTimeBuySecond() {
        return specialTimeBuySecond;
    }

    public void setSpecialTimeBuySecond(int specialTimeBuySecond) {
        this.specialTimeBuySecond = specialTimeBuySecond;
    }

    public void setShowedAboutToEnd(boolean showedAboutToEnd) {
        this.showedAboutToEnd = showedAboutToEnd;
    }

    public void setPurchasedSpecialTimes(boolean purchased) {
        this.purchasedSpecialTimes = purchased;
    }

    public int getSpecialViewersCount() {
        return specialViewersCount;
    }

    public void setSpecialViewersCount(int specialViewersCount) {
        this.specialViewersCount = specialViewersCount;
    }

    public void setViewSentToServer(boolean viewSentToServer) {
        this.viewSentToServer = viewSentToServer;
    }
}
