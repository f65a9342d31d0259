/*
 * Declares the profile-editing operations: date picking, opening the chooser, checking and
 * validating email, dismissing the dialog, and saving every profile field.
 */
package unnamed;

public interface ProfileEditView extends MvpPresenter<StringResultListener> {
    void openDatePicker();

    void openChooser();

    String getCurrentPhotoPath();

    void dismissDialog();

    void checkEmailIdExist(String emailID);

    boolean validateEmail(String email);

    void saveProfile(String firstName, String surName, String gender, String dateOfBirth, String email, String city, String countryCode, boolean isNotifyNews);
}
