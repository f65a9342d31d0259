/*
 * Declares the view and presenter roles for the gender editing screen.
 */
package com.elvovel.livestory.MyProfile.editGender;

public interface EditGenderContract {

    interface View {
    }

    public interface Presenter {

        void init();

    }

}
