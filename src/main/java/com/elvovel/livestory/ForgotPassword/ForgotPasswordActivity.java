/*
 * Shows a screen where the user enters an email address to request a password reset. ButterKnife
 * binds the views in onCreate and releases them in onDestroy. Click handling lives in the
 * generated binding class, which hands the email to the presenter. As a ForgotPasswordView, the
 * activity shows errors in a top snackbar and success in a dialog whose OK button is handled by
 * ResetDialogListener.
 */
package com.elvovel.livestory.ForgotPassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvovel.livestory.MqttChat.TopSnackBar.TSnackbar;
import com.elvovel.livestory.R;
import com.google.android.material.snackbar.Snackbar;

import unnamed.BaseActivity;
import unnamed.ForgotPasswordPresenter;
import unnamed.ForgotPasswordView;
import unnamed.ResetDialogListener;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {
    /**
     * Held from onCreate to onDestroy; unbinding it twice throws IllegalStateException.
     */
    public Unbinder unbinder;
    @BindView(R.id.txt_email)
    public TextView txtEmail;
    @BindView(R.id.rootLayout)
    public RelativeLayout rootLayout;

    /**
     * Read by the binding's save-button handler, which uses its validator, network checker,
     * loader, API service, context and view.
     */
    public ForgotPasswordPresenter presenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);
        // Binding must come before requestFocus, because txtEmail stays null until ButterKnife
        // assigns it.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        txtEmail.requestFocus();
    }


    @Override
    public void onBackPressed() {
        finish();
        // Plays a slide-to-the-right exit animation instead of the default transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onError(String error) {
        // The snackbar is recoloured before show so it appears already styled.
        TSnackbar snackbar = TSnackbar.make(rootLayout, error, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(getApplicationContext().getColor(R.color.colorAccent));
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getApplicationContext().getColor(R.color.white));
        snackbar.show();
    }

    @Override
    public void showResetDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setTitle(getResources().getString(R.string.forgot_password))
                .setMessage(getResources().getString(R.string.check_email_inbox))
                .setPositiveButton(getResources().getString(R.string.okay_text), new ResetDialogListener(this))
                .show();
        // The positive button's text colour can only be changed after the dialog has been shown.
        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        buttonPositive.setTextColor(getColor(R.color.deep_pink));
    }


}
