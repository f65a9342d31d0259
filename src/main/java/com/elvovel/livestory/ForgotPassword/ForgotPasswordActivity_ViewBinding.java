/*
 * Binds ForgotPasswordActivity's views in the ButterKnife style and wires its save and close
 * buttons with debouncing click listeners. The save handler does the presenter's work inline. An
 * empty email reports one error and a badly formatted email another. A valid email triggers the
 * reset request when the device is online; otherwise it reports a no-internet error. The request
 * is posted on the io scheduler, and its result goes to ForgotPasswordSubscriber on the main
 * thread. unbind clears the target's fields and both listeners, and it may run only once.
 */
package com.elvovel.livestory.ForgotPassword;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import unnamed.ApiService;
import unnamed.ForgotPasswordPresenter;
import unnamed.ForgotPasswordSubscriber;
import unnamed.ForgotPasswordValidator;
import unnamed.ForgotPasswordView;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  public ForgotPasswordActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View saveButton;

  public View closeButton;

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field in its
    // message.
    target.txtEmail = Utils.castView(Utils.findRequiredView(source, R.id.txt_email, "field 'txtEmail'"), R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'"), R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'btnSave'");
    saveButton = view;
    // The debouncing listener ignores a second click that arrives within the same burst, which
    // limits duplicate reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ForgotPasswordPresenter presenter = target.presenter;
        String email = target.txtEmail.getText().toString();
        ForgotPasswordValidator validator = presenter.validator;
        // 3 = empty, 4 = bad format, 200 = valid
        int result;
        if (email.isEmpty()) {
          result = 3;
        } else if (!validator.textUtils.isValidEmail(email)) {
          result = 4;
        } else {
          result = 200;
        }
        // Result 3 falls to the outer else and 4 to the inner else; only 200 reaches the request.
        if (result != 3) {
          if (result != 4) {
            if (result == 200) {
              // Offline, the loader is never shown, and the error appears only if a view is
              // attached.
              if (presenter.networkChecker.isConnected()) {
                presenter.loader.show();
                ApiService apiService = presenter.apiService;
                String authorization = presenter.validator.getAuthorization();
                String language = presenter.validator.getLanguage();
                HashMap<String, Object> map = new HashMap<>();
                // The request body carries only the "email" key; authorization and language travel
                // as separate arguments.
                map.put("email", email);
                apiService.postForgetPassword(authorization, language, map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ForgotPasswordSubscriber(presenter));
              } else {
                ForgotPasswordView forgotPasswordView = presenter.view;
                if (forgotPasswordView != null) {
                  forgotPasswordView.onError(presenter.context.getString(R.string.no_internet_error));
                }
              }
            }
          } else {
            presenter.view.onError(presenter.context.getString(R.string.wrong_mail_format));
          }
        } else {
          presenter.view.onError(presenter.context.getString(R.string.email_error_issue_text));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'btnBack'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEmail = null;
    target.rootLayout = null;

    // Removing the listeners drops the anonymous classes that capture target.
    saveButton.setOnClickListener(null);
    saveButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
