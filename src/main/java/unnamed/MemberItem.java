/*
 * Gson model of one member's profile as received in JSON. Each @SerializedName key maps a JSON
 * field, and @Expose marks it for Gson instances that require the annotation. The public loading
 * and loadingFailed flags lack @Expose, so they are left out only when Gson is built to honour
 * that annotation, and they otherwise carry row state for the UI.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvovel.livestory.home.Discover.Model.AgeResponse;
import com.elvovel.livestory.home.Discover.Model.DistanceResponse;

import java.util.ArrayList;

public class MemberItem {


    @SerializedName("opponentId")
    @Expose
    private String opponentId;
    @SerializedName("dateOfBirth")
    @Expose
    private double dateOfBirth;

    @SerializedName("age")
    @Expose
    private AgeResponse age;

    @SerializedName("distance")
    @Expose
    private DistanceResponse distance;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("emailId")
    @Expose
    private String emailId;

    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("profileVideo")
    @Expose
    private String profileVideo;

    @SerializedName("otherImages")
    @Expose
    private ArrayList<String> otherImages = null;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("work")
    @Expose
    private String work;
    @SerializedName("education")
    @Expose
    private String education;
    @SerializedName("isMatched")
    @Expose
    private boolean isMatched;

    @SerializedName("creation")
    @Expose
    private String creation;

    /**
     * Plain public fields: the setters write them, and readers use the fields directly.
     */
    public boolean loading, loadingFailed;

    /**
     * The no-arg constructor lets Gson instantiate through it, so field initialisers such as
     * otherImages = null run.
     */
    public MemberItem() {
    }

    public String getOpponentId() {
        return opponentId;
    }

    public void setOpponentId(String opponentId) {
        this.opponentId = opponentId;
    }

    public AgeResponse getAge() {
        return age;
    }

    public DistanceResponse getDistance() {
        return distance;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setLoadingFailed(boolean loadingFailed) {
        this.loadingFailed = loadingFailed;
    }

    public void setAge(AgeResponse age) {
        this.age = age;
    }

    public void setDistance(DistanceResponse distance) {
        this.distance = distance;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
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

    public ArrayList<String> getOtherImages() {
        return otherImages;
    }

    public void setOtherImages(ArrayList<String> otherImages) {
        this.otherImages = otherImages;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * Autoboxes the primitive, so it never returns null; a missing birth date reads as 0.0.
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
     * Overload resolution picks this primitive version for a double argument, for example
     * setDateOfBirth(1.5), and the boxed version for a Double.
     */
    public void setDateOfBirth(double date) {
        dateOfBirth = date;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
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

    public void setMatched(boolean matched) {
        isMatched = matched;
    }

    public String getCreation() {
        return creation;
    }

    public void setCreation(String creation) {
        this.creation = creation;
    }
}
