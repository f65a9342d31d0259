/*
 * Splits the date-of-birth screen into a View, implemented by EditDobActivity, and a Presenter
 * that formats, validates and opens the picker; EditDobModule binds both to their concrete
 * classes.
 */
package com.elvovel.livestory.MyProfile.editAge;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface EditDobContract {
    interface View {
        void finishActivity(double dobMillis);

        void showMessage(String msg);

        void onError(String error);

        String getAdultErrorMessage();



        void onDateSelected(String d, String m, String y);
    }

    interface Presenter {


        String formatInput(String unformattedInput);

        boolean validateInput(String enteredInput);

        void validateAge(String day, String mon, String year);

        void openDatePicker();

        void showMessage(String msg);

        void onError(String error);
    }


}
