/*
 * Implements the contract's presenter role. It holds the injected view, but init does nothing.
 */
package com.elvovel.livestory.MyProfile.editGender;

import javax.inject.Inject;

public class EditGenderPresenter implements EditGenderContract.Presenter {
    @Inject
    public EditGenderContract.View view;

    @Override
    public void init() {
        //No Action
    }
}
