/*
 * Hands each button's input to the presenter and carries out what the presenter asks through the
 * view callbacks: toasts, snackbars, dialogs, hiding the keyboard, showing or hiding the
 * presenter's loading indicator, and starting other screens. The email is trimmed before sign-in
 * and registration, while passwords are passed exactly as typed. Phone login and password reset
 * open their screens directly, without the presenter. The Facebook login result only reaches the
 * presenter's Facebook manager through onActivityResult, and onDestroy calls dropView on the
 * presenter before the activity is torn down.
 */
package com.elvovel.livestory.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.ForgotPassword.ForgotPasswordActivity;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeActivity;
import com.elvovel.livestory.mobileverify.MobileVerifyActivity;
import com.elvovel.livestory.register.RegisterPage;

import javax.inject.Inject;

import unnamed.BaseActivity;
import unnamed.FbLoginPresenter;
import unnamed.FbLoginView;

/**
 * Login screen for a signed-out user: email sign-in, email registration, Facebook login, phone
 * login and the way to reset a forgotten password. The presenter does the checks and requests and
 * answers through FbLoginView.
 */
public class LoginActivity extends BaseActivity implements FbLoginView {

    @Inject
    public FbLoginPresenter presenter;

    public View rootLayout;
    public EditText etEmail;
    public EditText etPassword;
    public EditText etConfirmPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The login screen is kept in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        rootLayout = findViewById(R.id.login_root);
        etEmail = findViewById(R.id.et_login_email);
        etPassword = findViewById(R.id.et_login_password);
        etConfirmPassword = findViewById(R.id.et_login_confirm_password);
        // Passwords are not trimmed, so leading or trailing spaces count as part of them.
        findViewById(R.id.btn_sign_in).setOnClickListener(v ->
                presenter.signIn(etEmail.getText().toString().trim(), etPassword.getText().toString()));
        findViewById(R.id.btn_register).setOnClickListener(v ->
                presenter.register(etEmail.getText().toString().trim(), etPassword.getText().toString(),
                        etConfirmPassword.getText().toString()));
        findViewById(R.id.btn_facebook_login).setOnClickListener(v -> presenter.loginWithFacebook());
        findViewById(R.id.btn_phone_login).setOnClickListener(v ->
                startActivity(new Intent(this, MobileVerifyActivity.class)));
        findViewById(R.id.tv_forgot_password).setOnClickListener(v ->
                startActivity(new Intent(this, ForgotPasswordActivity.class)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook login dialog answers here; its callbacks run only when the result is passed
        // on to the Facebook manager.
        if (presenter.facebookManager == null
                || !presenter.facebookManager.onActivityResult(requestCode, resultCode, data)) {
            // Reached when there is no Facebook manager yet or it does not claim this request, so
            // other results keep the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void navigateTo(Intent intent) {
        // Starts whatever screen the presenter built; login stays underneath it.
        startActivity(intent);
    }

    /**
     * Login succeeded and the session is stored: home becomes the only screen.
     */
    @Override
    public void finishScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        // The flags remove every activity of the task before home starts, so back from home cannot
        // come back here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // to the snackbar.
        Snackbar.make(rootLayout, "" + message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showDialog(String title, String msg) {
        new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.okay_text, null)
                .show();
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // With no input service or no focused view there is no window to hide the keyboard from,
        // so nothing happens.
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * The registration fields passed the checks: registration goes on in RegisterPage with them
     * ("email", "password", "isNormalRegister").
     */
    @Override
    public void restoreState(Bundle b) {
        Intent intent = new Intent(this, RegisterPage.class);
        // The bundle's keys are copied into the intent extras unchanged, so RegisterPage reads
        // them from its intent.
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            // The indicator belongs to the presenter; the screen only shows or hides it.
            presenter.loadingIndicator.show();
        } else {
            presenter.loadingIndicator.hide();
        }
    }
}
