/*
 * Declares how the fragment is supplied and how NewListdataFrgPresenter maps to the contract's
 * Presenter type.
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

public interface NewListdataFrgBuilder {
    NewListdataFrg
    getConChoiceFragment(NewListdataFrg profileFrg);


    NewListdataFrgContract.Presenter
    taskPresenter(NewListdataFrgPresenter presenter);

}
