package com.elvovel.livestory.MyProfile.editAge;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;

/**
 * The type Edit dob module.
 */
@Module
public abstract class EditDobModule {
    /**
     * Edit dob activity.
     *
     * @param activity the activity
     * @return the activity
     */
    @Binds
    public abstract Activity editDobActivity(EditDobActivity activity);

    /**
     * Edit dob view.
     *
     * @param activity the activity
     * @return the edit dob contract . view
     */
    @Binds
    public abstract EditDobContract.View editDobView(EditDobActivity activity);

    /**
     * Edit dob presenter.
     *
     * @param presenter the presenter
     * @return the edit dob contract . presenter
     */
    @Binds
    public abstract EditDobContract.Presenter editDobPresenter(EditDobPresenter presenter);
}
