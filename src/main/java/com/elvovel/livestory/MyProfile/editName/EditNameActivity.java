/*
 * Lets the user edit a name. It prefills an input from the launching Intent's "name_data" extra
 * and enables Next only while the input is non-empty. On Next it hands the text to the injected
 * presenter, which answers through the View callbacks. A valid name goes back to the caller as a
 * RESULT_OK Intent carrying "name_data" and the screen closes. An invalid one shows the
 * presenter's message in a Snackbar, and Close and Skip leave without setting any result.
 */
package com.elvovel.livestory.MyProfile.editName;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;

import unnamed.BaseActivity;
import unnamed.DataManager;
import unnamed.EditNameActionListener;
import unnamed.FontManager;
import unnamed.StringHelper;

public class EditNameActivity extends BaseActivity implements EditNameContract.View, TextWatcher {

	@BindView
			(R.id.close_button)
    public RelativeLayout close_button;
	@BindView
			(R.id.skip_page)
    public TextView skip_page;
	@BindView
			(R.id.first_title)
    public TextView first_title;
	@BindView
			(R.id.second_title)
    public TextView second_title;
	@BindView
			(R.id.input_name)
    public EditText input_name;
	@BindView
			(R.id.hint_details)
    public TextView hint_details;
	@BindView
			(R.id.btnNext)
    public RelativeLayout btnNext;
	@BindView
			(R.id.parentLayout)
    public RelativeLayout parent_view;
	@Inject
	public FontManager typeFaceManager;
	@Inject
	public Activity activity;
	@Inject
	public EditNamePresenter presenter;
	@Inject
	public DataManager utility;
	private Unbinder unbinder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_name);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Binding has to come before initUIDetails, which dereferences every bound view; the
		// returned Unbinder is kept in unbinder.
		unbinder = ButterKnife.bind(this,getWindow().getDecorView());
		// The presenter's invalid_name text is bound from the resources the same way.
		ButterKnife.bind(presenter, getWindow().getDecorView());
		// initUIDetails must run before initData because it attaches this TextWatcher, so the
		// setText in initData fires onTextChanged and a prefilled name enables Next while an empty
		// one leaves it disabled.
		initUIDetails();
		initData(getIntent());
	}

	@OnClick(R.id.close_button)
	public void onClose() {
		onBackPressed();
	}

	@OnClick({R.id.skip_page})
	public void onSkipClick() {
		onBackPressed();
	}

	@OnClick({R.id.btnNext})
	public void onNext() {
		// The presenter replies synchronously through onValidName or invalidateName on its
		// injected View.
		presenter.validateName(input_name.getText().toString());
	}

	@OnClick({R.id.parentLayout})
	public void onParentClick() {

	}

	@Override
	public void onBackPressed() {
		// Hides the keyboard, finishes, and replaces the default exit animation with a slide; any
		// result set beforehand, as in onValidName, is delivered when the activity finishes.
		utility.hideKeyboard(activity, input_name);
		finish();
		activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
		super.onBackPressed();
	}

	@Override
	public void onValidName(String name) {
		Intent intent = new Intent();
		intent.putExtra("name_data", name);
		// setResult has to happen before onBackPressed calls finish, or the caller would not
		// receive the name.
		setResult(Activity.RESULT_OK, intent);
		onBackPressed();
	}

	@Override
	public void showMessage(String message) {
		Snackbar snackbar = StringHelper.makeSnackbar("", message, parent_view, Snackbar.LENGTH_LONG);
		View sbView = snackbar.getView();

		// A dark-gray background marks a neutral message; onError differs only in using
		// colorAccent.
		TextView textView = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.dark_gray, sbView, R.id.snackbar_text);
		StringHelper.setTextColorAndShow(activity, R.color.white, textView, snackbar);
	}

	@Override
	public void onError(String message) {
		Snackbar snackbar = StringHelper.makeSnackbar("", message, parent_view, Snackbar.LENGTH_LONG);
		View sbView = snackbar.getView();

		TextView textView = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.colorAccent, sbView, R.id.snackbar_text);
		StringHelper.setTextColorAndShow(activity, R.color.white, textView, snackbar);
	}

	@Override
	public void invalidateName(String message) {
		// Invalid names reuse the error styling, so the presenter's invalid_name text appears on a
		// colorAccent Snackbar.
		onError(message);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Any character, even a single space, enables Next; the real rules apply only when
		// NameModel checks the text after the click.
		if (s.length() > 0) {
			handelNextButton(true);
		} else {
			handelNextButton(false);
		}
	}

	@Override
	public void afterTextChanged(Editable s) { }

	private void handelNextButton(boolean handel) {
		if (handel) {
			btnNext.setEnabled(true);
		} else {
			btnNext.setEnabled(false);
		}
	}

	private void initUIDetails() {
		// Starts disabled so an empty field cannot be submitted until onTextChanged sees text.
		btnNext.setEnabled(false);
		skip_page.setTypeface(typeFaceManager.getCircularAirBook());
		first_title.setTypeface(typeFaceManager.getCircularAirBold());
		second_title.setTypeface(typeFaceManager.getCircularAirBold());
		input_name.setTypeface(typeFaceManager.getCircularAirBook());
		hint_details.setTypeface(typeFaceManager.getCircularAirLight());
		input_name.addTextChangedListener(this);
		input_name.setOnEditorActionListener(new EditNameActionListener(this));
		utility.showKeyboard(activity, input_name);
	}

	private void initData(Intent intent) {
		String name = intent.getStringExtra("name_data");
		// A missing extra gives an empty field rather than the text "null"; setSelection then puts
		// the cursor after the prefilled text, e.g. index 3 for "Ali".
		input_name.setText(name == null ? "" : name);
		input_name.setSelection(input_name.getText().length());
	}

}
