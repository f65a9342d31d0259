/*
 * Profile as read from JSON by Gson, with each field mapped to the key in its annotation. It holds
 * identity and contact details, nested age and distance objects, media links and the preference
 * list. EditProfileData builds its request from an instance of this class. Getters and setters
 * pass values straight through, without copies or checks.
 */
package com.elvovel.livestory.MyProfile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvovel.livestory.data.model.MyPrefrance;
import com.elvovel.livestory.userProfile.Model.AgeResponse;
import com.elvovel.livestory.userProfile.Model.DistanceResponse;

import java.util.ArrayList;

public class ProfileData {
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * Date of birth kept as text; EditProfileData parses it as a number.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    /**
     * Read as an object from the key age; EditProfileData copies its getIsHidden value.
     */
    @SerializedName("age")
    @Expose
    private AgeResponse ageResponse;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("about")
    @Expose
    private String about;
    /**
     * Kept apart from dateOfBirth under the key dob. It is a primitive, so it reads 0 when the key
     * is absent.
     */
    @SerializedName("dob")
    @Expose
    private double dob;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Read as an object from the key distance; EditProfileData copies its getIsHidden value.
     */
    @SerializedName("distance")
    @Expose
    private DistanceResponse distResponse;
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("profileVideo")
    @Expose
    private String profileVideo;
    @SerializedName("profileVideoThumbnail")
    @Expose
    private String profileVideoThumbnail;
    /**
     * Image links that EditProfileData turns into one JSON array string.
     */
    @SerializedName("otherImages")
    @Expose
    private ArrayList<String> otherImages;
    /**
     * Stays null when the JSON has no myPreferences key.
     */
    @SerializedName("myPreferences")
    @Expose
    private ArrayList<MyPrefrance> myPreferences = null;

    public String getAbout() {
        return about;
    }

    public AgeResponse getAgeResponse() {
        return ageResponse;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public DistanceResponse getDistResponse() {
        return distResponse;
    }

    /**
     * The primitive is boxed on return, so this never returns null.
     */
    public Double getDob() {
        return dob;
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

    public String getId() {
        return id;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object.
     */
    public ArrayList<MyPrefrance> getMyPreference() {
        return myPreferences;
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

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAgeResponse(AgeResponse ageResponse) {
        this.ageResponse = ageResponse;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDistResponse(DistanceResponse distResponse) {
        this.distResponse = distResponse;
    }

    /**
     * The Integer is unboxed into the double field, so passing null throws NullPointerException.
     */
    public void setDob(Integer dob) {
        this.dob = dob;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMyPreference(ArrayList<MyPrefrance> myPreference) {
        this.myPreferences = myPreference;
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


}
