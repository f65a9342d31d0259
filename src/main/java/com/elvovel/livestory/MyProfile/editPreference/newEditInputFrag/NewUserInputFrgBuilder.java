/*
 * Binds NewUserInputPresenter as the object injected wherever NewUserInputContract.Presenter is
 * requested, alongside a binding of the fragment to itself.
 */
package com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag;

import dagger.Binds;
import dagger.Module;

@Module
public interface NewUserInputFrgBuilder {

    @Binds
    NewUserInputFrg getConChoiceFragment(NewUserInputFrg ChoiceFragment);

    @Binds
    NewUserInputContract.Presenter taskPresenter(NewUserInputPresenter taskPresenter);
}
