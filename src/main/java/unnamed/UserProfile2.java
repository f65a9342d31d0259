/*
 * Gson data model of one user profile. Each field marked @Expose is read from and written to the
 * JSON key named in its @SerializedName, and each field has a plain getter and setter. Numbers use
 * boxed types, so a key missing from the JSON leaves them null rather than zero. The public flags
 * loading and loadingFailed carry no @Expose, so a Gson built to require that annotation ignores
 * them.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvovel.livestory.home.Discover.Model.AgeResponse;
import com.elvovel.livestory.home.Discover.Model.DistanceResponse;

import java.util.ArrayList;

public class UserProfile2 {

    @Expose
    @SerializedName("creation")
    private Integer creation;
    /**
     * The identifier comes from the "_id" key, not "id".
     */
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("age")
    private AgeResponse ageResponse;
	@Expose
    @SerializedName("distance")
    private DistanceResponse distanceResponse;
    /**
     * Boxed Long; check it for null before unboxing.
     */
    @Expose
    @SerializedName("dateOfBirth")
    private Long dateOfBirth;
    @Expose
    @SerializedName("emailId")
    private String emailId;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    /**
     * Boxed, so it is null when the key is absent.
     */
    @Expose
    @SerializedName("height")
    private Integer height;
    @Expose
    @SerializedName("education")
    private String education;
    @Expose
    @SerializedName("about")
    private String about;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("profilePic")
    private String profilePic;
    @Expose
    @SerializedName("profileVideo")
    private String profileVideo;
    @Expose
    @SerializedName("work")
    private String work;
    @Expose
    @SerializedName("opponentId")
    private String opponentId;
    /**
     * Stays null unless the JSON holds the key or setOtherImages is called; it is never replaced
     * by an empty list here.
     */
    @Expose
    @SerializedName("otherImages")
    private ArrayList<String> otherImages = null;
    /**
     * Public, so it can be written directly or through setLoading; both write the same field.
     */
    public boolean loading;
    public boolean loadingFailed;

    public String getAbout() {
        return about;
    }

    public AgeResponse getAgeResponse() {
        return ageResponse;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Integer getCreation() {
        return creation;
    }

    public Long getDateOfBirth() {
        return dateOfBirth;
    }

    public DistanceResponse getDistanceResponse() {
        return distanceResponse;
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

    public Integer getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOpponentId() {
        return opponentId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this profile.
     */
    public ArrayList<String> getOtherImages() {
        return otherImages;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getProfileVideo() {
        return profileVideo;
    }

    public String getWork() {
        return work;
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

    public void setCreation(Integer creation) {
        this.creation = creation;
    }

    public void setDateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDistanceResponse(DistanceResponse distanceResponse) {
        this.distanceResponse = distanceResponse;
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

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setLoadingFailed(boolean loadingFailed) {
        this.loadingFailed = loadingFailed;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOpponentId(String opponentId) {
        this.opponentId = opponentId;
    }

    /**
     * Stores the given list as is; passing null clears the images.
     */
    public void setOtherImages(ArrayList<String> otherImages) {
        this.otherImages = otherImages;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setProfileVideo(String profileVideo) {
        this.profileVideo = profileVideo;
    }

    public void setWork(String work) {
        this.work = work;
    }
}
