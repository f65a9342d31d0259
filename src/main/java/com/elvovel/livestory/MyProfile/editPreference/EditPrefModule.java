/*
 * Declares abstract mappings with no bodies. An EditPrefActivity is exposed as Activity and as
 * EditPrefContract.View, and an EditPrefPresenter as EditPrefContract.Presenter. Two no-argument
 * methods return the two editing fragments.
 */
package com.elvovel.livestory.MyProfile.editPreference;

import android.app.Activity;

import com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag.NewUserInputFrg;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.NewListdataFrg;

public abstract  class EditPrefModule {

    public abstract Activity editPreferanceActivity(EditPrefActivity activity);

    public abstract EditPrefContract.View editProfileView(EditPrefActivity view);

    public abstract EditPrefContract.Presenter  editPrefPresenter(EditPrefPresenter presenter);

    public abstract NewListdataFrg getNewListdataFrg();

    public abstract NewUserInputFrg getNewUserInputFrg();
}
