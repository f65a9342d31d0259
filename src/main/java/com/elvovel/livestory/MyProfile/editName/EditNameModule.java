/*
 * Dagger bindings that let EditNameActivity satisfy both Activity and View requests, and expose
 * EditNamePresenter as the Presenter interface.
 */
package com.elvovel.livestory.MyProfile.editName;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class
EditNameModule {

	@Binds
	public abstract Activity editNameActivity(EditNameActivity activity);

	@Binds
	public abstract EditNameContract.Presenter editNamePresenter(EditNamePresenter presenter);

	@Binds
	public abstract EditNameContract.View editNameView(EditNameActivity view);
}
