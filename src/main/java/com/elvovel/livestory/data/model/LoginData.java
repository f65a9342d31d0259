/*
 * Holds the signed-in user's profile as Gson decodes it from a login reply: personal and contact
 * details, media links, the auth token, location, search and personal preference lists, and
 * subscriptions. Fields map to JSON keys through @SerializedName and are reached through getter
 * and setter pairs. Collection getters return the stored list itself, so edits made through them
 * change this object. The class implements Serializable, and two separate getter and setter pairs
 * share the isNewUser field.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginData implements Serializable {

    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * The JSON key is "eduation" while the field and accessors say education; the annotation
     * string, not the field name, decides which key is read.
     */
    @SerializedName("eduation")
    @Expose
    private String education;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("height")
    @Expose
    private String height;

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("instaGramProfileId")
    @Expose
    private String instaGramProfileId;

    /**
     * A boxed Boolean, so it is null when the server omits it; getIsNewUser/setIsNewUser and
     * getNewUser/setNewUser all read or write this one field.
     */
    @SerializedName("isNewUser")
    @Expose
    private Boolean isNewUser;
    @SerializedName("isPassportLocation")
    private boolean isPassportLocation;

    @SerializedName("job")
    @Expose
    private String job;

    /**
     * The JSON key is "location", but the accessors are named getLocationResponse and
     * setLocationResponse.
     */
    @SerializedName("location")
    @Expose
    private LocationResponse locationResponse;

    /**
     * Lists here start as null, not empty, and stay null unless the JSON carries the key or a
     * setter assigns one, so callers iterating over them must check for null.
     */
    @SerializedName("otherImages")
    @Expose
    private ArrayList<String> otherImages = null;

    @SerializedName("profilePic")
    @Expose
    private String profilePic;

    @SerializedName("profileVideo")
    @Expose
    private String profileVideo;

    @SerializedName("profileVideoThumbnail")
    @Expose
    private String profileVideoThumbnail;

    @SerializedName("searchPreferences")
    @Expose
    private ArrayList<SearchPreference> searchPreferences = null;
    @SerializedName("subscription")
    @Expose
    private ArrayList<Subscription> subscription;

    /**
     * The token is a plain String copied from the reply; nothing in this class validates or
     * refreshes it.
     */
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("work")
    @Expose
    private String work;

    /**
     * Preference groups, each a title plus PrefData entries, read and written through
     * getmyPreferences and setmyPreferences.
     */
    @SerializedName("myPreferences")
    @Expose
    private ArrayList<MyPrefrance> myPreferences = null;


    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries changes
     * this object's state.
     */
    public ArrayList<MyPrefrance> getmyPreferences() {
        return myPreferences;
    }

    public void setmyPreferences(ArrayList<MyPrefrance> myPreferences) {
        this.myPreferences = myPreferences;
    }


    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstaGramProfileId() {
        return instaGramProfileId;
    }

    public void setInstaGramProfileId(String instaGramProfileId) {
        this.instaGramProfileId = instaGramProfileId;
    }

    public Boolean getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(Boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public LocationResponse getLocationResponse() {
        return locationResponse;
    }

    public void setLocationResponse(LocationResponse locationResponse) {
        this.locationResponse = locationResponse;
    }

    /**
     * A second accessor pair over isNewUser: a value set through setNewUser is what getIsNewUser
     * returns, and the reverse also holds.
     */
    public Boolean getNewUser() {
        return isNewUser;
    }

    public void setNewUser(Boolean newUser) {
        isNewUser = newUser;
    }

    public ArrayList<String> getOtherImages() {
        return otherImages;
    }

    public void setOtherImages(ArrayList<String> otherImages) {
        this.otherImages = otherImages;
    }

    /**
     * The getter uses the boolean "is" form, while the setter drops that prefix
     * (setPassportLocation).
     */
    public boolean  isPassportLocation() {
        return isPassportLocation;
    }

    public void setPassportLocation(boolean passportLocation) {
        isPassportLocation = passportLocation;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getProfileVideo() {
        return profileVideo;
    }

    public void setProfileVideo(String profileVideo) {
        this.profileVideo = profileVideo;
    }

    public String getProfileVideoThumbnail() {
        return profileVideoThumbnail;
    }

    public void setProfileVideoThumbnail(String profileVideoThumbnail) {
        this.profileVideoThumbnail = profileVideoThumbnail;
    }

    public ArrayList<SearchPreference> getSearchPreferences() {
        return searchPreferences;
    }

    public void setSearchPreferences(ArrayList<SearchPreference> searchPreferences) {
        this.searchPreferences = searchPreferences;
    }

    public ArrayList<Subscription> getSubscription() {
        return subscription;
    }

    public void setSubscription(ArrayList<Subscription> subscription) {
        this.subscription = subscription;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }
}
