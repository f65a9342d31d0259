/*
 * Screen for changing the user's email address. It shows the current address passed in the intent
 * and enables Next only while the presenter accepts the typed text as an email. On Next it either
 * closes when nothing changed or asks the presenter to check the new address. The presenter
 * answers through the View callbacks: emailNotAvailable and showError show a snackbar, and
 * finishActivity returns the address as the result. Views are bound in onCreate before
 * initUIDetails and initData, which both rely on them. The injected presenter, activity, utility
 * and typeFaceManager are used from onCreate onward.
 */
package com.elvovel.livestory.MyProfile.editEmail;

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

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;

import unnamed.BaseActivity;
import unnamed.DataManager;
import unnamed.EditEmailEditorActionListener;
import unnamed.FontManager;
import unnamed.StringHelper;

public class EditEmailActivity extends BaseActivity implements EditEmailContract.View, TextWatcher {


    @BindView(R.id.skip_page)
    public TextView skip_page;
    @BindView(R.id.title_first)
    public TextView title_first;
    @BindView(R.id.sub_title_text)
    public TextView sub_title_text;
    @BindView(R.id.input_email)
    public EditText input_email;
    @BindView(R.id.hint_details)
    public TextView hint_details;
    @BindView(R.id.btnNext)
    public RelativeLayout next_button;
    @BindView(R.id.parent_layout)
    public RelativeLayout parent_view;

    @BindString(R.string.emailError)
    public String email_error_msg;
    @BindString(R.string.emailRegister)
    public String emailRegister;

    public FontManager typeFaceManager;
    public DataManager utility;
    public Activity activity;


    public EditEmailPresenter presenter;
    private Unbinder unbinder;
    /**
     * Holds the raw value of the intent extra, even when the field is shown blank. On Next it is
     * compared with the input, ignoring case, to decide whether anything changed.
     */
    public String currentEmail = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_email);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding to the decor view fills every @BindView field and @BindString value before the
        // setup below touches them.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        initUIDetails();
        initData(getIntent());
    }

    private void initUIDetails() {
        // Next starts disabled. afterTextChanged turns it on once the text passes validation.
        handelNextButton(false);

        skip_page.setTypeface(typeFaceManager.getCircularAirBook());
        title_first.setTypeface(typeFaceManager.getCircularAirBold());
        sub_title_text.setTypeface(typeFaceManager.getCircularAirBold());
        input_email.setTypeface(typeFaceManager.getCircularAirBook());
        hint_details.setTypeface(typeFaceManager.getCircularAirLight());

        // The watcher is registered before initData sets the text. The starting address therefore
        // also runs through afterTextChanged, and Next is enabled if it is already valid.
        input_email.addTextChangedListener(this);
        input_email.setOnEditorActionListener(new EditEmailEditorActionListener(this));
    }


    private void initData(Intent intent) {
        String currentMail = intent.getStringExtra("email_data");
        currentEmail = currentMail;
        input_email.setText(currentMail != null && !currentMail.equalsIgnoreCase("NA") ? currentEmail : "");
        // Puts the cursor at the end of the text so typing continues after the existing address.
        input_email.setSelection(input_email.getText().toString().length());
        input_email.requestFocus();

    }


    private void handelNextButton(boolean enable) {
        if (enable)
            next_button.setEnabled(true);
        else
            next_button.setEnabled(false);
    }

    @OnClick(R.id.skip_page)
    public void onSkipClick() {
        onBackPressed();
    }

    @Override
    public void showError(String error_message) {
        // The snackbar is anchored to parent_view. Its background is set to colorAccent, its text
        // view is found by R.id.snackbar_text, and the text is coloured white before it is shown.
        Snackbar snackbar = StringHelper.makeSnackbar("", error_message, parent_view, Snackbar.LENGTH_LONG);

        View snackbarView = snackbar.getView();
        TextView textView = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.colorAccent, snackbarView, R.id.snackbar_text);

        StringHelper.setTextColorAndShow(activity, R.color.white, textView, snackbar);
    }

    @Override
    public void emailNotAvailable() {
        showError(emailRegister);
    }


    @Override
    public void finishActivity(String mailId) {
        Intent intent = new Intent();
        intent.putExtra("email_data", mailId);
        setResult(Activity.RESULT_OK, intent);
        // Leaves through onBackPressed so the keyboard is hidden and the slide transition runs.
        // RESULT_OK and the address under "email_data" are already set at that point.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        utility.hideKeyboard(activity, input_email);
        finish();
        // Overrides the transition on the injected activity right after finish, so the screen
        // leaves sliding to the right.
        activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        super.onBackPressed();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editText) {
        // Runs after every edit, including the setText in initData. Only the presenter decides
        // validity, so empty text keeps Next disabled.
        if (presenter.validateEmail(editText.toString())) {
            handelNextButton(true);
        } else {
            handelNextButton(false);
        }
    }

    @OnClick(R.id.btnNext)
    public void onNext() {
        utility.hideKeyboard(activity, input_email);

        if (currentEmail.equalsIgnoreCase(input_email.getText().toString())) {
            onBackPressed();
        } else {
            // A changed address goes to the server check. The presenter then calls back
            // emailNotAvailable, finishActivity or showError.
            presenter.checkEmailIdExist(input_email.getText().toString());
        }
    }

    @OnClick(R.id.close_button)
    public void onClose() {
        onBackPressed();
    }


}
