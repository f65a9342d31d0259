/*
 * Binds SetupAccountActivity's form views by ID and wires its Save and close buttons. Save
 * validates the entered email and password, then takes one of three paths. It reports the first
 * failing rule through the presenter's view, or logs in directly when the email is unchanged, or
 * sends the new email to putEmailIdExistsVerification and hands the reply to an EmailCheckObserver
 * on the main thread. unbind clears the fields and both listeners and may run only once.
 */
package com.elvovel.livestory.SetupAccount;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import unnamed.ApiService;
import unnamed.AccountData;
import unnamed.AccountPresenter;
import unnamed.AccountView;
import unnamed.EmailCheckObserver;

public class SetupAccountActivity_ViewBinding implements Unbinder {
  public SetupAccountActivity target;

  public View viewSave;

  public View viewClose;

  public SetupAccountActivity_ViewBinding(final SetupAccountActivity target, View source) {
    this.target = target;

    View view;
    target.textEmail = Utils.castView(Utils.findRequiredView(source, R.id.txt_email_register, "field 'textEmail'"), R.id.txt_email_register, "field 'textEmail'", EditText.class);
    target.textPassword = Utils.castView(Utils.findRequiredView(source, R.id.txt_password_register, "field 'textPassword'"), R.id.txt_password_register, "field 'textPassword'", EditText.class);
    target.textPasswordRe = Utils.castView(Utils.findRequiredView(source, R.id.txt_re_password_register, "field 'textPasswordRe'"), R.id.txt_re_password_register, "field 'textPasswordRe'", EditText.class);
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.actionLayout = Utils.castView(Utils.findRequiredView(source, R.id.action_layout, "field 'actionLayout'"), R.id.action_layout, "field 'actionLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'btnSave'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The email is compared with the stored one before validation. If nothing is stored,
        // equals against null is false, so the email counts as changed.
        boolean isEmailChanged = !target.textEmail.getText().toString().equals(target.preferenceDataSource.getEmail());
        AccountPresenter presenter = target.presenter;
        String email = target.textEmail.getText().toString();
        String password = target.textPassword.getText().toString();
        String passwordRe = target.textPasswordRe.getText().toString();
        // The entered email and password are written into the presenter's shared loginModel before
        // validation, so the model holds them even when a check fails.
        AccountData model = presenter.loginModel;
        model.title = email;
        model.subtitle = password;
        // 0..4 are input errors, 200 means the input is valid
        int result;
        // Checks run in this order and the first failure wins: mismatch, empty password, under 6
        // characters, empty email, bad format. For example, typing abc in both fields passes the
        // first two checks and fails the length check, so result is 2. An empty password with a
        // different retype gives 0, not 1.
        if (!password.equals(passwordRe)) {
          result = 0;
        } else if (password.isEmpty()) {
          result = 1;
        } else if (password.length() < 6) {
          result = 2;
        } else if (email.isEmpty()) {
          result = 3;
        } else if (!model.profile.isValidEmail(email)) {
          result = 4;
        } else {
          result = 200;
        }
        switch (result) {
          case 0:
            presenter.view.showMessage(presenter.activity.getString(R.string.passwords_not_matched));
            break;
          case 1:
            presenter.view.showMessage(presenter.activity.getString(R.string.add_password));
            break;
          case 2:
            presenter.view.showMessage(presenter.activity.getString(R.string.password_length_error));
            break;
          case 3:
            presenter.view.showMessage(presenter.activity.getString(R.string.email_error_issue_text));
            break;
          case 4:
            presenter.view.showMessage(presenter.activity.getString(R.string.wrong_mail_format));
            break;
          case 200:
            // Only a changed email needs the server request; an unchanged one goes straight to
            // presenter.login.
            if (isEmailChanged) {
              // When offline, no request is sent, and the error is shown only if a view is
              // attached to the presenter.
              if (!presenter.connectivity.isConnected()) {
                AccountView setupView = presenter.view;
                if (setupView != null) {
                  setupView.onError(presenter.activity.getString(R.string.no_internet_error));
                }
              } else {
                // The loader is shown before the request. The request runs on the io scheduler and
                // its result is delivered on the main thread to an EmailCheckObserver built with
                // the presenter.
                presenter.loader.show();
                ApiService apiService = presenter.apiService;
                String authorization = presenter.loginModel.getAuthorization();
                String language = presenter.loginModel.getLanguage();
                // The body carries only the email; authorization and language come from loginModel
                // and are passed separately.
                HashMap<String, Object> map = new HashMap<>();
                map.put("email", email);
                apiService.putEmailIdExistsVerification(authorization, language, map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new EmailCheckObserver(presenter));
              }
            } else {
              presenter.login();
            }
            break;
        }
      }
    });
    // The close button has no activity field and simply triggers the activity's back handling.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'btnClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    SetupAccountActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEmail = null;
    target.textPassword = null;
    target.textPasswordRe = null;
    target.rootLayout = null;
    target.actionLayout = null;

    // Both listeners are detached because each anonymous handler holds the activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
