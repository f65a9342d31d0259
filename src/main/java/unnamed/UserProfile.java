/*
 * Holds one user profile as read from JSON by Gson. Each mapped field pairs @SerializedName with
 * its JSON key and @Expose, so a Gson set to require @Expose reads and writes exactly these
 * fields. The public loading and loadingFailed flags carry no annotations, so such a Gson skips
 * them, and they only hold UI state set through their setters or directly. The class has no
 * constructor logic and no validation, so any field missing from the JSON keeps its Java default.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvovel.livestory.home.Discover.Model.AgeResponse;
import com.elvovel.livestory.home.Discover.Model.DistanceResponse;

import java.util.ArrayList;

public class UserProfile {

    /**
     * Written only through setMatched below.
     */
    @SerializedName("isMatched")
    @Expose
    private boolean isMatched;
    @SerializedName("opponentId")
    @Expose
    private String opponentId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    /**
     * Kept as a string, exactly as the JSON gives it, with no unit conversion.
     */
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    /**
     * A primitive, so a missing key leaves it at 0.0 rather than null.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private double dateOfBirth;
    /**
     * Kept as a raw string; UserListAdapter formats a creation date through
     * DataManager.formatDate.
     */
    @SerializedName("creation")
    @Expose
    private String creation;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("work")
    @Expose
    private String work;
    @SerializedName("education")
    @Expose
    private String education;
    /**
     * Stays null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("otherImages")
    @Expose
    private ArrayList<String> otherImages = null;
    /**
     * A nested object that Gson fills from the "age" JSON object.
     */
    @SerializedName("age")
    @Expose
    private AgeResponse age;
    /**
     * A nested object that Gson fills from the "distance" JSON object.
     */
    @SerializedName("distance")
    @Expose
    private DistanceResponse distance;
    @SerializedName("profileVideo")
    @Expose
    private String profileVideo;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Boxes the primitive, so it never returns null and gives 0.0 when the key was missing.
     */
    public Double getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    public void setDateOfBirth(Double dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * Java picks this overload for a primitive double argument and the one above for a Double.
     */
    public void setDateOfBirth(double dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getCreation() {
        return creation;
    }

    public void setCreation(String creation) {
        this.creation = creation;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }


    public ArrayList<String> getOtherImages() {
        return otherImages;
    }

    public void setOtherImages(ArrayList<String> otherImages) {
        this.otherImages = otherImages;
    }

    public AgeResponse getAge() {
        return age;
    }

    public void setAge(AgeResponse age) {
        this.age = age;
    }

    public DistanceResponse getDistance() {
        return distance;
    }

    public void setDistance(DistanceResponse distance) {
        this.distance = distance;
    }


    /**
     * Also settable directly, since the field is public.
     */
    public void setLoadingFailed(boolean loadingFailed) {
        this.loadingFailed = loadingFailed;
    }

    public boolean loadingFailed;

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Like loadingFailed, an unannotated public flag for local state.
     */
    public boolean loading;

    public String getProfileVideo() {
        return profileVideo;
    }

    public void setProfileVideo(String profileVideo) {
        this.profileVideo = profileVideo;
    }

    /**
     * The only way the shown code sets isMatched.
     */
    public void setMatched(boolean matched) {
        isMatched = matched;
    }

    public String getOpponentId() {
        return opponentId;
    }

    public void setOpponentId(String opponentId) {
        this.opponentId = opponentId;
    }
}
