/*
 * Builds two helpers for the editing screen from an Activity: an EditAnimatorHandler, and a
 * ProgressDialogHelper2 that also takes the FontManager. Each call creates a new object.
 */
package com.elvovel.livestory.MyProfile.editPreference;

import android.app.Activity;

import unnamed.FontManager;
import unnamed.ProgressDialogHelper2;

public class EditPrefUtilModule {

    public EditAnimatorHandler animatorHandler(Activity activity){
        return new EditAnimatorHandler(activity);
    }

    public ProgressDialogHelper2 datumProgressDialog(Activity activity, FontManager typeFaceManager) {
        return new ProgressDialogHelper2(activity,typeFaceManager);
    }
}
