/*
 * Pairs the view and presenter roles for editing one PrefData. The presenter receives calls from
 * the activity and passes messages, data to display and edited data on to the View methods.
 */
package com.elvovel.livestory.MyProfile.editPreference;

import android.content.Intent;

import com.elvovel.livestory.data.model.PrefData;

import unnamed.BaseFragment;

public interface EditPrefContract {

    interface View {

        void applyFont();

        void showMessage(String content);

        void showError(String content);

        void showPrefData(PrefData prefData);

        void openFragment(BaseFragment frg, boolean addInBackStack);

        void saveNewPrefData(PrefData prefData);
    }

    interface Presenter {

        void init();

        void showMessage(String content);

        void showError(String content);

        void loadPrefData(Intent intent);

        void updatePreferenceData(PrefData prefData);

        /**
         * Returns true when the selected values of the two PrefData objects differ.
         */
        boolean isChangeDetected(PrefData prefData1, PrefData prefData2);
    }

}
