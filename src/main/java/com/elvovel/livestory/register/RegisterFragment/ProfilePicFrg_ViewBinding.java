/*
 * Connects ProfilePicFrg's layout to its fields and click handling. The constructor looks up each
 * required view, casts it into the fragment's fields, and attaches debounced listeners that
 * forward to the fragment's presenter and utility. It also loads error strings from resources.
 * unbind() reverses this by clearing the fragment fields and every listener, and may run only once
 * per binding.
 */
package com.elvovel.livestory.register.RegisterFragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class ProfilePicFrg_ViewBinding implements Unbinder {
  public ProfilePicFrg target;

  public View birdDayView;

  public View genderView;

  public View nextButton;

  public View photoView;

  public View rootLayout;

  /**
   * findRequiredView throws if an ID is absent from source, so a layout lacking any of these views
   * fails here at bind time rather than on a later click.
   */
  public ProfilePicFrg_ViewBinding(final ProfilePicFrg target, View source) {
    this.target = target;

    target.middle_pic = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_pic, "field 'middle_pic'"), R.id.user_profile_pic, "field 'middle_pic'", SimpleDraweeView.class);
    target.userName = Utils.castView(Utils.findRequiredView(source, R.id.txt_user_name, "field 'userName'"), R.id.txt_user_name, "field 'userName'", TextView.class);
    target.userEmail = Utils.castView(Utils.findRequiredView(source, R.id.txt_email, "field 'userEmail'"), R.id.txt_email, "field 'userEmail'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_bird_day, "field 'userBirdDay' and method 'onBirdDaySelect'");
    target.userBirdDay = Utils.castView(view, R.id.txt_bird_day, "field 'userBirdDay'", TextView.class);
    // The clickable views are kept in this binding's own fields so unbind() can remove their
    // listeners after the fragment's references are cleared.
    birdDayView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, which keeps a double tap from opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.openDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_gender, "field 'userGender' and method 'onGenderSelect'");
    target.userGender = Utils.castView(view, R.id.txt_gender, "field 'userGender'", TextView.class);
    genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.openGenderPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNext'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Fields are read from the fragment at click time, so they must be set by then, including
        // presenter, utility and errorView, which this binding never assigns.
        ProfilePicFrg frg = target;
        frg.enteredName = frg.userName.getText().toString();
        // Formatting is skipped for an empty name, so an empty string is stored as it is.
        if (!frg.enteredName.isEmpty()) {
          frg.enteredName = frg.utility.formatName(frg.enteredName);
        }
        frg.enteredEmail = frg.userEmail.getText().toString();
        // The email is re-read from the view for each call; only an address that passes validation
        // is sent for the existence check, and anything else shows the email_error_msg loaded
        // further down.
        if (frg.presenter.validateEmail(frg.userEmail.getText().toString())) {
          frg.presenter.checkEmailIdExist(frg.userEmail.getText().toString());
        } else {
          frg.errorView.showError(frg.email_error_msg);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.user_photo_view, "method 'onPicClick'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.openChooser();
      }
    });
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'onRootLayoutClick'");
    rootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ProfilePicFrg frg = target;
        // Hides the soft keyboard when the background is tapped; fragmentView must already hold
        // the inflated layout.
        View rootLayoutView = frg.fragmentView.findViewById(R.id.root_layout);
        frg.utility.hideKeyboard(frg.getActivity(), rootLayoutView);
      }
    });

    Resources res = source.getContext().getResources();
    // These strings are set after the listeners are attached, which still works because clicks can
    // only arrive after the constructor returns.
    target.email_error_msg = res.getString(R.string.emailError);
    target.emailRegister = res.getString(R.string.emailRegister);
    res.getString(R.string.gallery_error);
  }

  @Override
  public void unbind() {
    ProfilePicFrg target = this.target;
    // A second unbind() throws, because the first one has already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.middle_pic = null;
    target.userName = null;
    target.userEmail = null;
    target.userBirdDay = null;
    target.userGender = null;

    birdDayView.setOnClickListener(null);
    birdDayView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    nextButton.setOnClickListener(null);
    nextButton = null;
    photoView.setOnClickListener(null);
    photoView = null;
    rootLayout.setOnClickListener(null);
    rootLayout = null;
  }
}
