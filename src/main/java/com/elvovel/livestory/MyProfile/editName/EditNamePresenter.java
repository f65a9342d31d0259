/*
 * Checks a name with NameModel and reports to the View, sending the name itself when it is valid
 * or the invalid_name resource text otherwise.
 */
package com.elvovel.livestory.MyProfile.editName;

import javax.inject.Inject;

import butterknife.BindString;

import com.elvovel.livestory.R;

public class EditNamePresenter implements EditNameContract.Presenter {

	@Inject
	public NameModel nameModel;
	@Inject
	public EditNameContract.View view;
	@BindString
			(R.string.invalid_name)
	public String invalid_name;

	@Inject
	public EditNamePresenter() {
	}

	@Override
	public void validateName(String name) {
		if (nameModel.isValidName(name)) {
			// With a null view the result is dropped without error.
			if (view != null)
				view.onValidName(name);
		} else {
			if (view != null)
				view.invalidateName(invalid_name);
		}
	}
}
