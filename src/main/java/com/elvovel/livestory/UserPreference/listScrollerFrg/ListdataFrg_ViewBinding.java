/*
 * Wires ListdataFrg's layout to its fields and click handlers. The constructor looks up each
 * required view in source, casts it to the field's type and stores it on the target. It also
 * attaches debouncing click listeners that forward to the fragment's handler methods or, for skip,
 * to its presenter. The five clickable views are kept here so that unbind can detach their
 * listeners. unbind nulls the target's view fields and may run only once.
 */
package com.elvovel.livestory.UserPreference.listScrollerFrg;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class ListdataFrg_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the binding as cleared.
   */
  public ListdataFrg target;

  /**
   * The views that carry listeners are kept so unbind can detach them.
   */
  public View skipView;

  public View notToSayView;

  public View nextButtonView;

  public View closeButtonView;

  public View parentView;

  public ListdataFrg_ViewBinding(final ListdataFrg target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.skip_page, "field 'skip_page' and method 'onSkip'");
    target.skip_page = Utils.castView(view, R.id.skip_page, "field 'skip_page'", TextView.class);
    skipView = view;
    // A skip tap goes straight to the presenter's goToHome. It does not go through a fragment
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.presenter.goToHome();
      }
    });
    target.first_title = Utils.castView(Utils.findRequiredView(source, R.id.first_title, "field 'first_title'"), R.id.first_title, "field 'first_title'", TextView.class);
    target.second_title = Utils.castView(Utils.findRequiredView(source, R.id.second_title, "field 'second_title'"), R.id.second_title, "field 'second_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.not_to_say, "field 'not_to_say' and method 'onRadioButtonChecked'");
    target.not_to_say = Utils.castView(view, R.id.not_to_say, "field 'not_to_say'", AppCompatRadioButton.class);
    notToSayView = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a double tap does
    // not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a RadioButton; not_to_say is an
        // AppCompatRadioButton, a subclass, so the cast holds.
        target.onRadioButtonChecked(Utils.castParam(p0, "doClick", 0, "onRadioButtonChecked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", RelativeLayout.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    target.option_list = Utils.castView(Utils.findRequiredView(source, R.id.option_list, "field 'option_list'"), R.id.option_list, "field 'option_list'", RecyclerView.class);
    target.back_button_img = Utils.castView(Utils.findRequiredView(source, R.id.back_button_img, "field 'back_button_img'"), R.id.back_button_img, "field 'back_button_img'", ImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // close_button gets only a listener and no field; back_button_img is a separate view bound
    // above.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onBackClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // The listener on parent_view makes background taps land on the fragment's empty handler.
    view = Utils.findRequiredView(source, R.id.parent_view, "method 'onParentClicked'");
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ListdataFrg target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skip_page = null;
    target.first_title = null;
    target.second_title = null;
    target.not_to_say = null;
    target.btnNext = null;
    target.option_list = null;
    target.back_button_img = null;
    target.progressBar = null;

    // Removing the listeners drops the reference to the fragment that each anonymous listener
    // captured.
    skipView.setOnClickListener(null);
    skipView = null;
    notToSayView.setOnClickListener(null);
    notToSayView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    parentView.setOnClickListener(null);
    parentView = null;
  }
}
