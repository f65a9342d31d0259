/*
 * Holds one user's profile fields, plus an error flag and message, as a plain Serializable bean of
 * getters and setters. RxJava2FBObservable.publishData reads isError and message to decide whether
 * an instance reaches subscribers through onNext or becomes an onError throwable. The toString
 * method lists most fields but leaves out lat, lon, profileVideo and profileVideoThumb.
 */
package com.telmevex.com;

import java.io.Serializable;

public class FacebookUserDetails implements Serializable {

    /**
     * When true, publishers treat the object as a failure and deliver message instead of the
     * details.
     */
    private boolean isError;
    /**
     * Error text for failures; stays null unless set.
     */
    private String message;
    private String id;
    private String name;
    private String firstName;
    private String lastName;
    private String userPic;
    private String birthDate;
    private String bio;
    private String email;
    private String otherPic;
    private String education;
    private String gender;
    private String work;
    /**
     * Boxed, so a missing location stays null rather than zero.
     */
    private Double lat;
    private Double lon;
    private String profileVideo;
    private String profileVideoThumb;

    /**
     * Return the facebook bio of the user
     *
     * @return String bio data
     */
    public String getBio() {
        return bio;
    }

    /**
     * @return String birthday
     */
    public String getBirthDate() {
        return birthDate;
    }

    /**
     * @return String education
     */
    public String getEducation() {
        return education;
    }

    /**
     * @return Primary Email of the user
     */
    public String getEmail() {
        return email;
    }

    /**
     * @return String FirstName of the user
     */
    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    /**
     * User id of the Facebook
     *
     * @return String data
     */
    public String getId() {
        return id;
    }

    /**
     * Last name of the user
     * @return String lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @return Double location latitude
     */
    public Double getLat() {
        return lat;
    }

    /**
     * @return Double location longitude
     */
    public Double getLon() {
        return lon;
    }

    /**
     * Becomes the Throwable message when RxJava2FBObservable publishes an error instance.
     */
    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getOtherPic() {
        return otherPic;
    }

    public String getProfileVideo() {
        return profileVideo;
    }

    public String getProfileVideoThumb() {
        return profileVideoThumb;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getWork() {
        return work;
    }

    /**
     * Checked by RxJava2FBObservable.publishData before each delivery.
     */
    public boolean isError() {
        return isError;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Setting this to true turns a later publish into onError, even when the profile fields are
     * filled in.
     */
    public void setError(boolean error) {
        isError = error;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Accepts null. toString never shows this value, since latitude and longitude are left out of
     * it.
     */
    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherPic(String otherPic) {
        this.otherPic = otherPic;
    }

    public void setProfileVideo(String profileVideo) {
        this.profileVideo = profileVideo;
    }

    public void setProfileVideoThumb(String profileVideoThumb) {
        this.profileVideoThumb = profileVideoThumb;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setWork(String work) {
        this.work = work;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example name='null'.
        final StringBuilder sb = new StringBuilder("FacebookUserDetails{");
        sb.append("message='").append(message).append('\'');
        sb.append(", isError=").append(isError);
        sb.append(", id='").append(id).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", firstName='").append(firstName).append('\'');
        sb.append(", lastName='").append(lastName).append('\'');
        sb.append(", userPic='").append(userPic).append('\'');
        sb.append(", birthDate='").append(birthDate).append('\'');
        sb.append(", bio='").append(bio).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append(", otherPic='").append(otherPic).append('\'');
        sb.append(", education='").append(education).append('\'');
        sb.append(", gender='").append(gender).append('\'');
        sb.append(", work='").append(work).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
