/*
 * Pairs the screen's result callbacks (View) with the validation and server-check calls the
 * activity makes (Presenter).
 */
package com.elvovel.livestory.MyProfile.editEmail;

public interface EditEmailContract {
    public interface View {
        void showError(String error_message);
        void emailNotAvailable();
        void finishActivity(String mailId);
    }

    public interface Presenter {
        boolean validateEmail(String email);
        void checkEmailIdExist(String emailId);
    }
}
