/*
 * Holds a user profile as Gson maps it from JSON, each field filled from the key in its
 * @SerializedName and reached through plain getters and setters with no checks or copies. Nested
 * values use the AgeResponse and DistanceResponse types of this package and a list of
 * UserPreference groups. Most numeric fields are boxed Integer or Long, so any key missing from
 * the JSON leaves null. isMatch is the only field that starts with a non-null value.
 */
package com.elvovel.livestory.userProfile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserProfileData {
    /**
     * Holds the "_id" key, which is a different key from "userId" below; both are kept exactly as
     * given.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("school")
    @Expose
    private String school;
    @SerializedName("work")
    @Expose
    private String work;
    /**
     * blockedByMe and blocked are separate flags from separate keys. As Integer values they may be
     * null, so comparing them with an int literal unboxes them and throws NullPointerException
     * when the key was absent.
     */
    @SerializedName("blockedByMe")
    @Expose
    private Integer blockedByMe;
    /**
     * Starts as null, and Gson leaves it null when "otherImages" is absent, so to callers an empty
     * list and a missing key look different.
     */
    @SerializedName("otherImages")
    @Expose
    private ArrayList<String> otherImages = null;
    @SerializedName("activityStatus")
    @Expose
    private Integer activityStatus;
    @SerializedName("instaGramProfileId")
    @Expose
    private String instaGramProfileId;
    @SerializedName("age")
    @Expose
    private AgeResponse age;
    @SerializedName("profileVideoThumbnail")
    @Expose
    private String profileVideoThumbnail;
    @SerializedName("profileVideo")
    @Expose
    private String profileVideo;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * onlineStatus is an Integer here but a primitive int in UserDataDetails, so in this class a
     * missing key gives null rather than 0.
     */
    @SerializedName("onlineStatus")
    @Expose
    private Integer onlineStatus;
    @SerializedName("unliked")
    @Expose
    private Integer unliked;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * email and emailId come from two different keys and are stored apart; nothing here keeps them
     * in step.
     */
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * dontShowMyDist and dontShowMyAge are Integer flags from the JSON that are null when missing,
     * so they need a null check before being unboxed.
     */
    @SerializedName("dontShowMyDist")
    @Expose
    private Integer dontShowMyDist;
    /**
     * Reached through getmyPreferences and setmyPreferences, whose names keep the lowercase m; it
     * is null until set or read from its key.
     */
    @SerializedName("myPreferences")
    @Expose
    private ArrayList<UserPreference> myPreferences = null;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("distance")
    @Expose
    private DistanceResponse distance;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("instaGramToken")
    @Expose
    private String instaGramToken;
    @SerializedName("blocked")
    @Expose
    private Integer blocked;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    /**
     * contactNumber, mobileNumber and countryCode are three independent string keys; nothing here
     * joins or checks them.
     */
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("dontShowMyAge")
    @Expose
    private Integer dontShowMyAge;
    @SerializedName("instagramName")
    @Expose
    private String instagramName;
    /**
     * liked, superliked and unliked are three separate Integer fields from their own keys; nothing
     * here makes them exclusive of one another.
     */
    @SerializedName("superliked")
    @Expose
    private Integer superliked;
    /**
     * dob and dateOfBirth are both Long values from different keys and are stored separately,
     * while UserDataDetails reads "dateOfBirth" as a Double instead.
     */
    @SerializedName("dob")
    @Expose
    private Long dob;
    @SerializedName("liked")
    @Expose
    private Integer liked;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("dateOfBirth")
    @Expose
    private Long dateOfBirth;
    /**
     * heightInFeet is a String from its own key and is not derived from the Integer height in this
     * class, so the two can disagree.
     */
    @SerializedName("heightInFeet")
    @Expose
    private String heightInFeet;
    /**
     * The field name isMatch differs from its JSON key "isMatched", and the annotation bridges the
     * two. The initializer gives 0 when Gson builds the object through the default constructor and
     * the key is absent, while an explicit JSON null overwrites it with null.
     */
    @SerializedName("isMatched")
    @Expose
    private Integer isMatch=0;

    public String getAbout() {
        return about;
    }

    public Integer getActivityStatus() {
        return activityStatus;
    }

    public AgeResponse getAge() {
        return age;
    }

    public Integer getBlocked() {
        return blocked;
    }

    public Integer getBlockedByMe() {
        return blockedByMe;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }


    public Long getDateOfBirth() {
        return dateOfBirth;
    }

    public DistanceResponse getDistance() {
        return distance;
    }

    public Long getDob() {
        return dob;
    }

    public Integer getDontShowMyAge() {
        return dontShowMyAge;
    }

    public Integer getDontShowMyDist() {
        return dontShowMyDist;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailId() {
        return emailId;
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

    public String getHeightInFeet() {
        return heightInFeet;
    }

    public String getId() {
        return id;
    }

    public String getInstaGramProfileId() {
        return instaGramProfileId;
    }

    public String getInstaGramToken() {
        return instaGramToken;
    }

    public String getInstagramName() {
        return instagramName;
    }

    /**
     * Returns an Integer, unlike UserDataDetails.isMatched, which returns a boolean; comparing it
     * as an int is safe only while it holds a non-null value.
     */
    public Integer getIsMatch() {
        return isMatch;
    }

    public Integer getLiked() {
        return liked;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public ArrayList<String> getOtherImages() {
        return otherImages;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getProfileVideo() {
        return profileVideo;
    }

    public String getProfileVideoThumbnail() {
        return profileVideoThumbnail;
    }

    public String getSchool() {
        return school;
    }

    public Integer getSuperliked() {
        return superliked;
    }

    public Integer getUnliked() {
        return unliked;
    }

    public String getUserId() {
        return userId;
    }

    public String getWork() {
        return work;
    }

    public ArrayList<UserPreference> getmyPreferences() {
        return myPreferences;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAge(AgeResponse age) {
        this.age = age;
    }

    public void setBlocked(Integer blocked) {
        this.blocked = blocked;
    }

    public void setBlockedByMe(Integer blockedByMe) {
        this.blockedByMe = blockedByMe;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDistance(DistanceResponse distance) {
        this.distance = distance;
    }

    public void setDob(Long dob) {
        this.dob = dob;
    }

    public void setDontShowMyAge(Integer dontShowMyAge) {
        this.dontShowMyAge = dontShowMyAge;
    }

    public void setDontShowMyDist(Integer dontShowMyDist) {
        this.dontShowMyDist = dontShowMyDist;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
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

    public void setHeightInFeet(String heightInFeet) {
        this.heightInFeet = heightInFeet;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstaGramProfileId(String instaGramProfileId) {
        this.instaGramProfileId = instaGramProfileId;
    }

    public void setInstaGramToken(String instaGramToken) {
        this.instaGramToken = instaGramToken;
    }

    public void setInstagramName(String instagramName) {
        this.instagramName = instagramName;
    }

    public void setIsMatch(Integer isMatch) {
        this.isMatch = isMatch;
    }

    public void setLiked(Integer liked) {
        this.liked = liked;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setOtherImages(ArrayList<String> otherImages) {
        this.otherImages = otherImages;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setProfileVideo(String profileVideo) {
        this.profileVideo = profileVideo;
    }

    public void setProfileVideoThumbnail(String profileVideoThumbnail) {
        this.profileVideoThumbnail = profileVideoThumbnail;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSuperliked(Integer superliked) {
        this.superliked = superliked;
    }

    public void setUnliked(Integer unliked) {
        this.unliked = unliked;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWork(String work) {
        this.work = work;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it appear in this object.
     */
    public void setmyPreferences(ArrayList<UserPreference> myPreferences) {
        this.myPreferences = myPreferences;
    }

}
