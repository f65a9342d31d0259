/*
 * Declares abstract mappings from EditEmailActivity to its View and Activity roles, and from
 * EditEmailPresenter to the Presenter interface.
 */
package com.elvovel.livestory.MyProfile.editEmail;

import android.app.Activity;

public abstract class EditEmailModule {
    public abstract EditEmailContract.View editEmailView(EditEmailActivity editEmailActivity);

    public abstract Activity editEmailActivity(EditEmailActivity editEmailActivity);

    public abstract EditEmailContract.Presenter editEmailPresenter(EditEmailPresenter editEmailPresenter);
}
