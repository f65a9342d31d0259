/*
 * Request body for editing a profile, which Gson writes under the JSON keys given in the
 * annotations. It is filled either one field at a time through the setters or in one step from a
 * ProfileData. In the second case each value is copied, parsed or replaced with a default. The
 * class has setters but no getters.
 */
package com.elvovel.livestory.MyProfile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;

public class EditProfileData {
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("height")
    @Expose
    private Integer height;
    /**
     * Written under the key email, while ProfileData reads the address from emailId.
     */
    @SerializedName("email")
    @Expose
    private String emailId;
    /**
     * This is a primitive, so it always has a value; 0 means no date of birth was known.
     */
    @SerializedName("dob")
    @Expose
    private double dob;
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
     * Holds the images as a single JSON array string rather than as a list.
     */
    @SerializedName("otherImages")
    @Expose
    private String otherImages;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("about")
    @Expose
    private String about;
    /**
     * Only the setter fills this field; the ProfileData constructor never sets it.
     */
    @SerializedName("myPreferences")
    @Expose
    private String myPreferences;
    @SerializedName("dontShowMyAge")
    @Expose
    private Integer dontShowMyAge;
    @SerializedName("dontShowMyDist")
    @Expose
    private Integer dontShowMyDist;

    public EditProfileData() {
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setDob(double dob) {
        this.dob = dob;
    }

    public void setDontShowMyAge(Integer dontShowMyAge) {
        this.dontShowMyAge = dontShowMyAge;
    }

    public void setDontShowMyDist(Integer dontShowMyDist) {
        this.dontShowMyDist = dontShowMyDist;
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

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMyPreferences(String myPreferences) {
        this.myPreferences = myPreferences;
    }

    public void setOtherImages(String otherImages) {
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

    /**
     * A null source field leaves the matching field here null, with three exceptions: dob,
     * otherImages and the coordinates always get a value.
     */
    public EditProfileData(ProfileData profileData) {
        if (profileData.getFirstName() != null) {
            this.firstName = profileData.getFirstName();
        }
        if (profileData.getGender() != null) {
            this.gender = profileData.getGender();
        }
        // Copied without a null check, so a missing height stays null.
        this.height = profileData.getHeight();
        if (profileData.getEmailId() != null) {
            this.emailId = profileData.getEmailId();
        }
        // dateOfBirth must be a numeric string. "719251200000" parses to 7.192512E11 and a null
        // value gives 0, while text such as "abc" makes parseDouble throw NumberFormatException
        // out of this constructor.
        this.dob = profileData.getDateOfBirth() != null ? Double.parseDouble(profileData.getDateOfBirth()) : 0d;
        if (profileData.getProfilePic() != null) {
            this.profilePic = profileData.getProfilePic();
        }
        if (profileData.getProfileVideo() != null) {
            this.profileVideo = profileData.getProfileVideo();
        }
        if (profileData.getProfileVideoThumbnail() != null) {
            this.profileVideoThumbnail = profileData.getProfileVideoThumbnail();
        }
        // A list holding a.jpg and b.jpg becomes the string ["a.jpg","b.jpg"]. A null or empty
        // list becomes [].
        if (profileData.getOtherImages() != null && !profileData.getOtherImages().isEmpty()) {

            this.otherImages = new JSONArray(profileData.getOtherImages()).toString();
        } else {
            ArrayList<String> arrayList = new ArrayList<>();
            this.otherImages = new JSONArray(arrayList).toString();
        }
        // Both coordinates are set to 0.0 here, whatever the source profile held.
        this.longitude = (double) 0;
        this.latitude = (double) 0;
        if (profileData.getAbout() != null) {
            this.about = profileData.getAbout();
        }
        // Each hidden flag is read from the nested age or distance object and stays null when that
        // object is absent.
        if (profileData.getAgeResponse() != null) {
            this.dontShowMyAge = profileData.getAgeResponse().getIsHidden();
        }
        if (profileData.getDistResponse() != null) {
            this.dontShowMyDist = profileData.getDistResponse().getIsHidden();
        }

    }


}
