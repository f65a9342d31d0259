/*
 * Accepts a name only if it is non-empty and fully matches a pattern.
 */
package com.elvovel.livestory.MyProfile.editName;

import android.text.TextUtils;

import java.util.regex.Pattern;

import unnamed.BaseModel;

public class NameModel extends BaseModel {

	public boolean isValidName(final CharSequence firstNameInput) {
		// Pattern.matches must cover the whole text: an upper-case first letter, then another
		// letter, then 1 to 15 characters outside the listed symbols, so 3 to 17 in all; "Ali"
		// passes, while "Al" and "ali" fail.
		String FIRST_NAME_REGEX = "[A-ZğüşöçıİĞÜŞÖÇ][a-zA-ZğüşöçıİĞÜŞÖÇ][^#&<>\\\"~;$^%{}?]{1,15}$";
		return checkForEmpty(firstNameInput) && Pattern.matches(FIRST_NAME_REGEX, firstNameInput);
	}

	private boolean checkForEmpty(final CharSequence stringToCheck) {
		// The input must be non-null, since toString is called on it before the emptiness test.
		return !TextUtils.isEmpty(stringToCheck.toString());
	}
}
