/*
 * Represents one entry in the discover list: either a user profile parsed by Gson from JSON or a
 * slot carrying a Google or Facebook native ad. Fields with SerializedName come from the server.
 * The others hold client-side state, such as the image position, loading flags and attached ad
 * objects, and are set through plain setters. isItemAd decides which kind of entry this is from
 * the two ad flags alone.
 */
package com.elvovel.livestory.home.Discover.Model;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvovel.livestory.userProfile.Model.MediaPojo;

import java.util.ArrayList;

public class UserItemPojo {
    /**
     * Public, defaulting to 0, and without SerializedName or Expose, so client code is expected to
     * fill it. Whether Gson reads or writes it depends on how the Gson instance is configured.
     */
    public int item_actual_pos = 0;

    @SerializedName("age")
    @Expose
    private AgeResponse age;

    /**
     * Age and distance are nested objects, and each is null when its key is missing.
     */
    @SerializedName("distance")
    @Expose
    private DistanceResponse distance;

    /**
     * A primitive int, so a missing onlineStatus reads as 0, unlike the boxed height and
     * dateOfBirth, which read as null.
     */
    @SerializedName("onlineStatus")
    @Expose
    private int onlineStatus;

    @SerializedName("about")
    @Expose
    private String about;

    @SerializedName("dateOfBirth")
    @Expose
    private Double dateOfBirth;

    @SerializedName("emailId")
    @Expose
    private String emailId;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("height")
    @Expose
    private Integer height;

    @SerializedName("instaGramProfileId")
    @Expose
    private String instaGramProfileId;

    @SerializedName("job")
    @Expose
    private String job;

    @SerializedName("education")
    @Expose
    private String education;

    @SerializedName("work")
    @Expose
    private String work;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("opponentId")
    @Expose
    private String opponentId;

    @SerializedName("profilePic")
    @Expose
    private String profilePic;

    @SerializedName("otherImages")
    @Expose
    private ArrayList<String> otherImages;

    /**
     * Final with the value 1 and no setter, so nothing in this class changes it. isSuperlikedMe
     * returns this boxed Integer, not a boolean.
     */
    @SerializedName("superliked")
    @Expose
    private final Integer isSuperLikedMe = 1;

    /**
     * Loading and loading-failed are independent flags; nothing here keeps them exclusive, so both
     * can be true at once.
     */
    private boolean isLoading;
    private boolean isLoadingFailed;

    /**
     * ARRAYLIST OF USER MEDIA
     */
    private ArrayList<MediaPojo> media_list;

    /**
     * INT TO STORE POSITION OF PROFILE PHOTO WHICH IS BEING DISPLAYED
     */
    private int currentImagePos = 0;

    private int item_remove_side = 0;

    /**
     * The two ad objects are set independently, and their setters never touch the ad flags, so an
     * ad object can be present while its flag is false.
     */
    private UnifiedNativeAd ad;
    private NativeAd fbAd;


    /**
     * These flags, not the ad objects, decide isItemAd. An item whose ad is set but whose isAdView
     * is false still counts as a profile.
     */
    private boolean isAdView = false;
    private boolean isFbAdView = false;

    //GETTER METHODS

    public String getAbout() {
        return about;
    }

    public UnifiedNativeAd getAd() {
        return ad;
    }

    public AgeResponse getAge() {
        return age;
    }


    /**
     * BOOLEAN FOR IS ITEM IS AD
     *
     * @return BOOLEAN FOR IS ITEM IS AD
     */
    public boolean isItemAd() {
        // For example, a Facebook slot with isFbAdView true and isAdView false returns true, while
        // a profile with both flags false returns false.
        return isAdView() || isFbAdView();
    }


    public int getCurrentImagePos() {
        return currentImagePos;
    }

    public Double getDateOfBirth() {
        return dateOfBirth;
    }

    public DistanceResponse getDistance() {
        return distance;
    }

    public String getEducation() {
        return education;
    }

    public String getEmailId() {
        return emailId;
    }

    public NativeAd getFbAd() {
        return fbAd;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public Integer getHeight() {
        return height;
    }

    public String getInstaGramProfileId() {
        return instaGramProfileId;
    }

    public boolean isAdView() {
        return isAdView;
    }

    public boolean isFbAdView() {
        return isFbAdView;
    }

    public Integer isSuperlikedMe() {
        return isSuperLikedMe;
    }

    public String getJob() {
        return job;
    }


    public ArrayList<MediaPojo> getMedia_list() {
        return media_list;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getOpponentId() {
        return opponentId;
    }

    public ArrayList<String> getOtherImages() {
        return otherImages;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getWork() {
        return work;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isLoadingFailed() {
        return isLoadingFailed;
    }

    //SETTER METHODS

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAd(UnifiedNativeAd ad) {
        this.ad = ad;
    }

    /**
     * Changes only the flag; the UnifiedNativeAd itself has to be attached separately through
     * setAd.
     */
    public void setAdView(boolean adView) {
        isAdView = adView;
    }


    public void setAge(AgeResponse age) {
        this.age = age;
    }

    /**
     * No range check is made, so the caller must keep the index valid for the images being shown,
     * for example 0 to size minus 1.
     */
    public void setCurrentImagePos(int currentImagePos) {
        this.currentImagePos = currentImagePos;
    }

    public void setDateOfBirth(Double dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDistance(DistanceResponse distance) {
        this.distance = distance;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFbAd(NativeAd fbAd) {
        this.fbAd = fbAd;
    }

    public void setFbAdView(boolean fbAdView) {
        isFbAdView = fbAdView;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setInstaGramProfileId(String instaGramProfileId) {
        this.instaGramProfileId = instaGramProfileId;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setLoadingFailed(boolean loadingFailed) {
        isLoadingFailed = loadingFailed;
    }

    /**
     * Stored by reference without copying, so later edits to the passed list show through
     * getMedia_list.
     */
    public void setMedia_list(ArrayList<MediaPojo> media_list) {
        this.media_list = media_list;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setOpponentId(String opponentId) {
        this.opponentId = opponentId;
    }

    public void setOtherImages(ArrayList<String> otherImages) {
        this.otherImages = otherImages;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setWork(String work) {
        this.work = work;
    }
}
