/*
 * Hosts the registration flow as fragments in one container. onCreate reads the country code,
 * mobile number and OTP from the extras, serves them back through the RegisterView getters, and
 * has the presenter open ProfilePicFrg with the same extras. Activity results and permission
 * results go first to the presenter and App_permission, and reach the superclass only when those
 * do not handle them. Back pops a fragment while more than one is stacked and finishes otherwise.
 * Errors and messages appear as long snackbars.
 */
package com.elvovel.livestory.register;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;
import com.elvovel.livestory.UserPreference.MyPreferencePage;
import com.elvovel.livestory.register.RegisterFragment.ProfilePicFrg;
import com.elvovel.livestory.util.App_permission;

import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.RegisterPresenter;
import unnamed.RegisterView;

public class RegisterPage extends BaseActivity implements RegisterView {

	@BindView(R.id.coordinatorLayout)
	public CoordinatorLayout coordinatorLayout;
	public Unbinder unbinder;
	public Activity activity;
	public App_permission appPermission;
	public String countryCode;
	public String mobileNumber;
	public FragmentManager fragmentManager;
	public RegisterPresenter presenter;
	public Bundle extras;
	public String enteredOtp;

	@Override
	public void navigateToHome() {
		// NEW_TASK plus CLEAR_TASK starts the preference questionnaire as the only activity, so
		// back cannot return to registration; the questionnaire goes home the same way.
		Intent intent = new Intent(this, MyPreferencePage.class);
		// The two flags are separate bits, so adding them with += gives the same value as a
		// bitwise OR.
		int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
		flags += Intent.FLAG_ACTIVITY_CLEAR_TASK;
		intent.setFlags(flags);
		startActivity(intent);

	}

	@Override
	public String getCountryCode() {
		return countryCode;
	}

	@Override
	public String getEnteredOtp() {
		return enteredOtp;
	}

	@Override
	public String getMobileNumber() {
		return mobileNumber;
	}

	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// A true return means the presenter consumed the result; otherwise default handling runs.
		if (!this.presenter.handleActivityResult(requestCode, resultCode, data))
			super.onActivityResult(requestCode, resultCode, data);

	}

	public void onBackPressed() {
		// With only ProfilePicFrg on the stack the count is 1, so back finishes the activity
		// instead of popping to an empty container.
		int count = this.fragmentManager.getBackStackEntryCount();
		onPreBack();
		if ((count > 1))
			super.onBackPressed();
		else
			finish();
	}

	public void onCreate(final Bundle bundle) {

		super.onCreate(bundle);
		setContentView(R.layout.activity_register__page);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.unbinder = ButterKnife.bind(this, getWindow().getDecorView());
		this.extras = getIntent().getExtras();
		// Without extras the three fields stay null and the fragment receives null arguments.
		if (this.extras != null) {
			this.countryCode = this.extras.getString("countryCode");
			this.mobileNumber = this.extras.getString("mobileNumber");
			this.enteredOtp = this.extras.getString("otp");
		}

		final ProfilePicFrg profilePicFrg = new ProfilePicFrg();
		profilePicFrg.setArguments(this.extras);
		// true puts the first fragment on the back stack, which is what makes onBackPressed see a
		// count of 1.
		presenter.openFragment(profilePicFrg, true);
	}

	@Override
	public void onDestroy() {
		// Views are unbound and the presenter detached before the superclass tears the activity
		// down.
		unbinder.unbind();
		presenter.dropView();

		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {

		// Unhandled request codes fall through to the default handling.
		if (!this.appPermission.onRequestPermissionsResult(permsRequestCode, permissions))
			super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * An empty hook that runs on each back press before the pop-or-finish decision.
	 */
	public void onPreBack() {

	}

	@Override
	public void openFragment(BaseFragment baseFragment, boolean addToBackStack) {
		FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
		beginTransaction.setCustomAnimations(R.anim.frg_enter_from_right, R.anim.frg_exit_from_left);
		// add rather than replace keeps earlier fragments beneath the new one, and the back stack
		// entry is named after the fragment class.
		beginTransaction.add(R.id.register_container, baseFragment);
		if (addToBackStack)
			beginTransaction.addToBackStack(baseFragment.getClass().getName());
		beginTransaction.commit();
	}

	public void showError(String message) {
		// Concatenating with "" turns a null message into the text "null" instead of failing.
		Snackbar make = Snackbar.make(this.coordinatorLayout, "" + message, Snackbar.LENGTH_LONG);
		View view = make.getView();
		// Errors use the accent background, while showMessage uses dark gray; both use white text.
		view.setBackgroundColor(this.activity.getColor(R.color.colorAccent));
		((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(this.activity.getColor(R.color.white));
		make.show();
	}

	public void showMessage(String message) {
		Snackbar make = Snackbar.make(this.coordinatorLayout, "" + message, Snackbar.LENGTH_LONG);
		View view = make.getView();
		view.setBackgroundColor(this.activity.getColor(R.color.dark_gray));
		((TextView) view.findViewById(R.id.snackbar_text)).setTextColor(this.activity.getColor(R.color.white));
		make.show();
	}
}
