/*
 * Provides an EditAnimatorHandler for the gender screen. It builds a new one from the injected
 * Activity on every call, since the method carries no scope annotation.
 */
package com.elvovel.livestory.MyProfile.editGender;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;

@Module
public class EditGenderUtilModule {

    @Provides
    public EditAnimatorHandler animatorHandler(Activity activity) {
        return new EditAnimatorHandler(activity);
    }
}
