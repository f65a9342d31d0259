/*
 * Maps the two contract interfaces and the plain Activity type onto EditGenderActivity and
 * EditGenderPresenter, so injecting any of these three types yields those concrete objects.
 */
package com.elvovel.livestory.MyProfile.editGender;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditGenderModule {

    @Binds
    public abstract EditGenderContract.Presenter editGenderPresenter(EditGenderPresenter presenter);

    @Binds
    public abstract EditGenderContract.View editGenderView(EditGenderActivity activity);

    @Binds
    public abstract Activity editGenderActivity(EditGenderActivity activity);
}
