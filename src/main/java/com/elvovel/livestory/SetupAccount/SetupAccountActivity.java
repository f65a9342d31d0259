/*
 * Shows the account setup screen: it inflates its layout, binds the form fields with ButterKnife,
 * and prefills the email from stored preferences. As an AccountView it turns callbacks into user
 * feedback. Errors and an unavailable email become a top snackbar, and success becomes a dialog
 * whose OK button finishes the activity. The Save and close clicks are wired in
 * SetupAccountActivity_ViewBinding. The injected fields must be set before onCreate reads
 * preferenceDataSource.
 */
package com.elvovel.livestory.SetupAccount;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvovel.livestory.MqttChat.TopSnackBar.TSnackbar;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import unnamed.ApiService;
import unnamed.BaseActivity;
import unnamed.AccountPresenter;
import unnamed.AccountView;

public class SetupAccountActivity extends BaseActivity implements AccountView {

    @BindView(R.id.txt_email_register)
    public EditText textEmail;

    @BindView(R.id.txt_password_register)
    public EditText textPassword;

    @BindView(R.id.txt_re_password_register)
    public EditText textPasswordRe;

    @BindView(R.id.root_layout)
    public CoordinatorLayout rootLayout;

    @BindView(R.id.action_layout)
    public RelativeLayout actionLayout;

    @Inject
    public PreferenceTaskDataSource preferenceDataSource;

    @Inject
    public AccountPresenter presenter;

    @Inject
    public ApiService apiService;

    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_activity);
        // Binding against the decor view fills the @BindView fields; the returned Unbinder is kept
        // for onDestroy.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        // With a stored email the user only needs to type a password, so focus moves there;
        // otherwise the email field gets focus.
        if (preferenceDataSource.getEmail() != null) {
            textEmail.setText(preferenceDataSource.getEmail());
            textPassword.requestFocus();
        } else {
            textEmail.requestFocus();
        }
    }

    @Override
    public void onDestroy() {
        // View references are released before super.onDestroy runs.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onError(String error) {
        showMessage(error);
    }

    @Override
    public void showSetupSuccessDialog() {

        // The action layout is hidden so only the dialog remains to act on; its OK button finishes
        // the activity.
        actionLayout.setVisibility(View.INVISIBLE);

        AlertDialog dialog = new AlertDialog.Builder(SetupAccountActivity.this, R.style.CustomDialogTheme)
                .setTitle(getResources().getString(R.string.setup_account))
                .setMessage(getResources().getString(R.string.setup_account_success))
                .setPositiveButton(getResources().getString(R.string.okay_text),
                        (dialog13, which) -> finish())
                .show();

        // getButton returns the button only once the dialog has been shown, so the color is
        // applied after show().
        Button messageText = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        messageText.setTextColor(getColor(R.color.deep_pink));

    }

    @Override
    public void emailNotAvailable() {
        showMessage(getResources().getString(R.string.emailRegister));
    }

    @Override
    public void showMessage(String message) {

        // The top snackbar gets an accent background, and white text on the view found through the
        // snackbar_text ID.
        TSnackbar snackbar = TSnackbar
                .make(rootLayout, message, Snackbar.LENGTH_SHORT);

        View view = snackbar.getView();
        view.setBackgroundColor(getApplicationContext().getColor(R.color.colorAccent));
        TextView textView = view.findViewById(R.id.snackbar_text);
        textView.setTextColor(getApplicationContext().getColor(R.color.white));
        snackbar.show();
    }
}
