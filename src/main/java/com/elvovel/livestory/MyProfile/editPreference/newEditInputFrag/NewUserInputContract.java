/*
 * Pairs a view that reports save success, errors and an error title with a presenter that attaches
 * to the view, detaches, saves one preference value and reports a missing value.
 */
package com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag;

import unnamed.MvpPresenter;

public interface NewUserInputContract {

    interface View {
       void onApiSuccess();
       void showError(String message);
       void showMessage(String message);
       String getErrorTitle();
    }
    
    public interface Presenter extends MvpPresenter {

        void takeView(Object view);

        void dropView();

        void updatePreference(String prefId, String values);

        void showError();
    }
}
