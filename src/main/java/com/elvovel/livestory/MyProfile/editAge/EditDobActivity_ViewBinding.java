/*
 * Wires EditDobActivity's @BindView fields, click handlers and bound string by hand for
 * ButterKnife. The constructor looks up each required view in the given root and casts it into the
 * target field. For clickable views it also stores the view and attaches a debounced listener that
 * calls the matching activity method. unbind reverses this: it nulls the view fields, detaches and
 * drops the stored listener views, and may run only once.
 */
package com.elvovel.livestory.MyProfile.editAge;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

/**
 * The type Edit dob activity view binding.
 */
public class EditDobActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EditDobActivity target;

  private View closeButtonView;

  private View skipPageView;

  private View nextButtonView;

  private View parentLayoutView;

  /**
   * Like the other stored click views, this is kept only so unbind can remove its listener; it has
   * no matching field on the activity.
   */
  private View calenderView;

  public EditDobActivity_ViewBinding(EditDobActivity target) {
    // Uses the window's decor view as root, the same root onCreate passes to ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public EditDobActivity_ViewBinding(final EditDobActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field and method,
    // so removing a bound id from the layout fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'close_button' and method 'onClose'");
    target.close_button = Utils.castView(view, R.id.close_button, "field 'close_button'", RelativeLayout.class);
    closeButtonView = view;
    // The debouncing listener drops repeated taps in quick succession, so a double tap on close
    // runs onClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_page, "field 'skip_page' and method 'onSkipCLicked'");
    target.skip_page = Utils.castView(view, R.id.skip_page, "field 'skip_page'", TextView.class);
    skipPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipCLicked();
      }
    });
    // Fields with no click handler are found and cast in one step.
    target.first_title = Utils.castView(Utils.findRequiredView(source, R.id.first_title, "field 'first_title'"), R.id.first_title, "field 'first_title'", TextView.class);
    target.second_title = Utils.castView(Utils.findRequiredView(source, R.id.second_title, "field 'second_title'"), R.id.second_title, "field 'second_title'", TextView.class);
    target.day1 = Utils.castView(Utils.findRequiredView(source, R.id.day1, "field 'day1'"), R.id.day1, "field 'day1'", EditText.class);
    target.day2 = Utils.castView(Utils.findRequiredView(source, R.id.day2, "field 'day2'"), R.id.day2, "field 'day2'", EditText.class);
    target.mon1 = Utils.castView(Utils.findRequiredView(source, R.id.mon1, "field 'mon1'"), R.id.mon1, "field 'mon1'", EditText.class);
    target.mon2 = Utils.castView(Utils.findRequiredView(source, R.id.mon2, "field 'mon2'"), R.id.mon2, "field 'mon2'", EditText.class);
    target.year1 = Utils.castView(Utils.findRequiredView(source, R.id.year1, "field 'year1'"), R.id.year1, "field 'year1'", EditText.class);
    target.year2 = Utils.castView(Utils.findRequiredView(source, R.id.year2, "field 'year2'"), R.id.year2, "field 'year2'", EditText.class);
    target.year3 = Utils.castView(Utils.findRequiredView(source, R.id.year3, "field 'year3'"), R.id.year3, "field 'year3'", EditText.class);
    target.year4 = Utils.castView(Utils.findRequiredView(source, R.id.year4, "field 'year4'"), R.id.year4, "field 'year4'", EditText.class);
    target.hint_details = Utils.castView(Utils.findRequiredView(source, R.id.hint_details, "field 'hint_details'"), R.id.hint_details, "field 'hint_details'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'next_button' and method 'onNext'");
    target.next_button = Utils.castView(view, R.id.btnNext, "field 'next_button'", RelativeLayout.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.parentLayout, "field 'parent_view' and method 'onParentClick'");
    target.parent_view = Utils.castView(view, R.id.parentLayout, "field 'parent_view'", RelativeLayout.class);
    parentLayoutView = view;
    // Attaching a listener makes the root clickable, so taps that reach it go to onParentClick,
    // whose body is empty.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onParentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.calender_view, "method 'calenderView'");
    calenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.calenderView();
      }
    });

    // The bound string is read from the resources of the root view's context; unbind leaves it in
    // place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.userNotAdult = res.getString(R.string.userNotAdult);
  }

  @Override
  public void unbind() {
    EditDobActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_button = null;
    target.skip_page = null;
    target.first_title = null;
    target.second_title = null;
    target.day1 = null;
    target.day2 = null;
    target.mon1 = null;
    target.mon2 = null;
    target.year1 = null;
    target.year2 = null;
    target.year3 = null;
    target.year4 = null;
    target.hint_details = null;
    target.next_button = null;
    target.parent_view = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // handlers.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    skipPageView.setOnClickListener(null);
    skipPageView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    parentLayoutView.setOnClickListener(null);
    parentLayoutView = null;
    calenderView.setOnClickListener(null);
    calenderView = null;
  }
}
