package com.elvovel.livestory.MyProfile.editGender;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import unnamed.CustomDialog;

/**
 * Creates a new animation helper tied to the activity it is given.
 */
@Module
public class EditGenderUtilModule {

    @Provides
    public CustomDialog animatorHandler(Activity activity) {
        return new CustomDialog(activity);
    }
}
