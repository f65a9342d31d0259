/*
 * Connects MySearchPref's view fields and click handlers to the views of a layout. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it. For six
 * clickable views it also installs a DebouncingOnClickListener that calls the matching handler on
 * the target. It keeps those six views so that unbind can remove their listeners; unbind also
 * clears the target's view fields and can run only once.
 */
package com.elvovel.livestory.MySearchPreference;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;
import com.jaygoo.widget.RangeSeekBar;

public class MySearchPref_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null target means the bindings are already
   * cleared.
   */
  public MySearchPref target;

  /**
   * This field and the five View fields below it are kept only so unbind can remove their click
   * listeners.
   */
  public View errorMessageView;

  public View btnNextView;

  public View tabView;

  public View genderSelectView;

  public View closeButtonView;

  public View prefLocationView;

  /**
   * Each findRequiredView throws if source has no view with that id; the description string names
   * the field or method in that error.
   */
  public MySearchPref_ViewBinding(final MySearchPref target, View source) {
    this.target = target;

    // Reused for each lookup that also gets a click listener.
    View view;
    target.loading_view = Utils.castView(Utils.findRequiredView(source, R.id.loading_view, "field 'loading_view'"), R.id.loading_view, "field 'loading_view'", RelativeLayout.class);
    target.loading_progress = Utils.castView(Utils.findRequiredView(source, R.id.loading_progress, "field 'loading_progress'"), R.id.loading_progress, "field 'loading_progress'", ProgressBar.class);
    target.connection_error_icon = Utils.castView(Utils.findRequiredView(source, R.id.connection_error_icon, "field 'connection_error_icon'"), R.id.connection_error_icon, "field 'connection_error_icon'", ImageView.class);
    target.message_text = Utils.castView(Utils.findRequiredView(source, R.id.message_text, "field 'message_text'"), R.id.message_text, "field 'message_text'", TextView.class);
    // error_message is both a bound field and the click target for onRetry, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.error_message, "field 'error_message' and method 'onRetry'");
    target.error_message = Utils.castView(view, R.id.error_message, "field 'error_message'", TextView.class);
    errorMessageView = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // calls onRetry only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetry();
      }
    });
    target.parent_item = Utils.castView(Utils.findRequiredView(source, R.id.parent_item, "field 'parent_item'"), R.id.parent_item, "field 'parent_item'", RelativeLayout.class);
    // btnNext gets the same treatment; its click runs onUpdate, which sends the save.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onUpdate'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
    target.seekbarDistance = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_distance, "field 'seekbarDistance'"), R.id.seekbar_distance, "field 'seekbarDistance'", RangeSeekBar.class);
    target.textDistance = Utils.castView(Utils.findRequiredView(source, R.id.txt_distance_selected, "field 'textDistance'"), R.id.txt_distance_selected, "field 'textDistance'", TextView.class);
    target.seekbarAge = Utils.castView(Utils.findRequiredView(source, R.id.age_seekbar, "field 'seekbarAge'"), R.id.age_seekbar, "field 'seekbarAge'", RangeSeekBar.class);
    target.textAge = Utils.castView(Utils.findRequiredView(source, R.id.txt_age_selected, "field 'textAge'"), R.id.txt_age_selected, "field 'textAge'", TextView.class);
    target.textGender = Utils.castView(Utils.findRequiredView(source, R.id.txt_user_gender, "field 'textGender'"), R.id.txt_user_gender, "field 'textGender'", TextView.class);
    // The tab, gender select, close and location views have no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.tab, "method 'onSelectDistanceType'");
    tabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDistanceType();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_gender_select, "method 'onGenderSelect'");
    genderSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClose'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_pref_location, "method 'onLaunchLocationScreen'");
    prefLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaunchLocationScreen();
      }
    });
  }

  @Override
  public void unbind() {
    MySearchPref target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields on the activity throws NullPointerException;
    // MySearchPref.onDestroy calls dropView only after unbinding.
    target.loading_view = null;
    target.loading_progress = null;
    target.connection_error_icon = null;
    target.message_text = null;
    target.error_message = null;
    target.parent_item = null;
    target.btnNext = null;
    target.seekbarDistance = null;
    target.textDistance = null;
    target.seekbarAge = null;
    target.textAge = null;
    target.textGender = null;

    // Removing each listener stops the view from holding this binding and, through it, the
    // activity.
    errorMessageView.setOnClickListener(null);
    errorMessageView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tabView.setOnClickListener(null);
    tabView = null;
    genderSelectView.setOnClickListener(null);
    genderSelectView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    prefLocationView.setOnClickListener(null);
    prefLocationView = null;
  }
}
