/*
 * Supplies a new ProgressDialogHelper2, built from the given Activity and FontManager, each time
 * it is called.
 */
package com.elvovel.livestory.MyProfile.editEmail;

import android.app.Activity;

import unnamed.FontManager;
import unnamed.ProgressDialogHelper2;

public class EditEmailUtilModule {
    public ProgressDialogHelper2 datumProgressDialog(Activity activity, FontManager typeFaceManager) {
        return new ProgressDialogHelper2(activity, typeFaceManager);
    }
}
