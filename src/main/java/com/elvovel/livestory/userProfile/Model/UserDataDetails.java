/*
 * Carries one user's details as Gson maps them from JSON, each field read from the key named in
 * its @SerializedName, plus currentImagePos, a local cursor with no such annotation. Age and
 * distance use the AgeResponse and DistanceResponse types from the home.Discover.Model package,
 * not the DistanceResponse in this package. Getters and setters only read and write the fields,
 * with no checks or copies.
 */
package com.elvovel.livestory.userProfile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserDataDetails {
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("age")
    @Expose
    private com.elvovel.livestory.home.Discover.Model.AgeResponse age;
    @SerializedName("instaGramProfileId")
    @Expose
    private String instaGramProfileId;
    @SerializedName("education")
    @Expose
    private String education;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("work")
    @Expose
    private String work;
    /**
     * Primitive int, so a missing "onlineStatus" key reads as 0, whereas the boxed height becomes
     * null; callers cannot tell a missing status from a real 0.
     */
    @SerializedName("onlineStatus")
    @Expose
    private int onlineStatus;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("distance")
    @Expose
    private com.elvovel.livestory.home.Discover.Model.DistanceResponse distance;

    /**
     * Read as a JSON boolean here, while UserProfileData maps the same "isMatched" key to an
     * Integer, so the two classes expect different JSON types for it.
     */
    @SerializedName("isMatched")
    @Expose
    private boolean isMatched;
    /**
     * Boxed Double, so it is null when the key is absent, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private Double dateOfBirth;

    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("profilePic")
    @Expose
    private String profilePic;

    private int currentImagePos = 0;
    @SerializedName("otherImages")
    @Expose
    private ArrayList<String> otherImages;


    public String getAbout() {
        return about;
    }

    public com.elvovel.livestory.home.Discover.Model.AgeResponse getAge() {
        return age;
    }

    public int getCurrentImagePos() {
        return currentImagePos;
    }

    public Double getDateOfBirth() {
        return dateOfBirth;
    }

    public com.elvovel.livestory.home.Discover.Model.DistanceResponse getDistance() {
        return distance;
    }

    public String getEducation() {
        return education;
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

    public String getInstaGramProfileId() {
        return instaGramProfileId;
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
    /**
     * Declared after its getter, which Java allows; it is mapped from the "opponentId" key like
     * the fields above.
     */
    @SerializedName("opponentId")
    @Expose
    private String opponentId;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public ArrayList<String> getOtherImages() {
        return otherImages;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getWork() {
        return work;
    }


    public boolean isMatched() {
        return isMatched;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAge(com.elvovel.livestory.home.Discover.Model.AgeResponse age) {
        this.age = age;
    }

    public void setCurrentImagePos(int currentImagePos) {
        this.currentImagePos = currentImagePos;
    }

    public void setDateOfBirth(Double dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDistance(com.elvovel.livestory.home.Discover.Model.DistanceResponse distance) {
        this.distance = distance;
    }

    public void setEducation(String education) {
        this.education = education;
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

    public void setInstaGramProfileId(String instaGramProfileId) {
        this.instaGramProfileId = instaGramProfileId;
    }

    /**
     * Writes the isMatched field; the parameter is named matched, so the plain assignment needs no
     * this prefix.
     */
    public void setMatched(boolean matched) {
        isMatched = matched;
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
