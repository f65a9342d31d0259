/*
 * The MVP contract for the profile page, declaring what the screen can show or launch (View) and
 * what the presenter handles (Presenter). MyProfilePage implements View and forwards user actions
 * and activity results to Presenter, and the presenter drives the screen back through View.
 */
package com.elvovel.livestory.MyProfile;

import android.content.Intent;
import android.os.Bundle;

import com.elvovel.livestory.data.model.PrefData;

import unnamed.MvpPresenter;

public interface MyProfilePageContract {

    interface View {

        void addErrorView();

        /**
         * MyProfilePage ignores the argument and only shows its progress dialog.
         */
        void addLoadingView(android.view.View view);

        void completedView();

        /**
         * Sets RESULT_OK when isLocationCahnged() is true, then notifies settings listeners and
         * finishes.
         */
        void finishActivity();

        void invalidateAgeSwitch(boolean show);

        void invalidateDistSwitch(boolean show);

        void launchDobScreen(String str);

        void launchEditPreference(PrefData prefData);

        void launchEmailScreen(String str);

        void launchGenderScreen(String str);

        void launchLocationScreen();

        void launchMobileVerifyActivity(Bundle bundle);

        void launchNameScreen(String str);

        void showError(String str);

        void showMessage(String str);


        void showTerms();

        /**
         * The tick mark being visible is what makes back navigation call callEditProfileApi.
         */
        void showTickMark(boolean show);


    }

    interface Presenter extends MvpPresenter {

        void callEditProfileApi();

        void dispose();

        @Override
        void dropView();

        void getUserData();

        void handleAgeSwitchClick();

        void handleDistanceSwitchClick();

        /**
         * Consulted in finishActivity, onBackPressed and onResume to decide on RESULT_OK and the
         * tick mark.
         */
        boolean isLocationCahnged();

        void launchBoostDialog();


        void observeLocationChange();

        /**
         * Each parseEdited method receives the raw onActivityResult arguments, so it must check
         * resultCode and a possibly null data itself.
         */
        void parseEditedDob(int requestCode, int resultCode, Intent data);


        void parseEditedEmail(int requestCode, int resultCode, Intent data);

        void parseEditedGender(int requestCode, int resultCode, Intent data);

        void parseEditedName(int requestCode, int resultCode, Intent data);

        void parseEditedPhone(int requestCode, int resultCode, Intent data);

        void parseEditedPhotoVideos(int requestCode, int resultCode, Intent data);

        void parseEditedPreferenceData(int requestCode, int resultCode, Intent data);

        void saveAgePref(boolean isChecked);

        void saveDistancePref(boolean isChecked);

        /**
         * Together with dropView, this narrows the MvpPresenter view lifecycle methods inside this
         * contract.
         */
        @Override
        void takeView(Object obj);

        void updateUserStoredDetails();


        void notifySettingsDataChange();
    }
}
