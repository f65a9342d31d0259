/*
 * Connects NewListdataFrg to its inflated layout using ButterKnife. The constructor looks up each
 * view by id and casts it into a fragment field. On five views it also installs debounced click
 * listeners that call the fragment's handlers. Two of those views, close_button and parent_view,
 * only get a listener and no field. Every view that has a listener is also kept in a private
 * field, so that unbind() can detach the listener and release the reference. unbind() must be
 * called exactly once, after the view hierarchy is no longer needed.
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

/**
 * While this object holds target, the target's view fields point into the bound layout, and
 * clearing them is the job of unbind().
 */
public class NewListdataFrg_ViewBinding implements Unbinder {
  private NewListdataFrg target;

  /**
   * These view fields are kept only so unbind() can remove the click listeners; they are not
   * exposed to the fragment.
   */
  private View view7f0904dc;

  private View view7f09039f;

  private View view7f0900b4;

  private View view7f090137;

  private View view7f0903d3;

  public NewListdataFrg_ViewBinding(NewListdataFrg target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // what that error message reports.
    view = Utils.findRequiredView(source, R.id.skip_page, "field 'skip_page' and method 'onSkip'");
    target.skip_page = Utils
        .castView(view, R.id.skip_page, "field 'skip_page'", TextView.class);
    view7f0904dc = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has
    // finished, across all views that use it, so a double tap on skip triggers onSkip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSkip();
      }
    });
    target.first_title = Utils
        .castView(Utils.findRequiredView(source, R.id.first_title, "field 'first_title'"), R.id.first_title, "field 'first_title'", TextView.class);
    target.second_title = Utils
        .castView(Utils.findRequiredView(source, R.id.second_title, "field 'second_title'"), R.id.second_title, "field 'second_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.not_to_say, "field 'not_to_say' and method 'onRadioButtonChecked'");
    target.not_to_say = Utils
        .castView(view, R.id.not_to_say, "field 'not_to_say'", AppCompatRadioButton.class);
    view7f09039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked view to RadioButton for the handler's parameter and reports
        // the method and argument by name if the cast fails.
        target.onRadioButtonChecked(Utils.castParam(clicked, "doClick", 0, "onRadioButtonChecked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils
        .castView(view, R.id.btnNext, "field 'btnNext'", RelativeLayout.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClicked();
      }
    });
    target.option_list = Utils
        .castView(Utils.findRequiredView(source, R.id.option_list, "field 'option_list'"), R.id.option_list, "field 'option_list'", RecyclerView.class);
    target.back_button_img = Utils
        .castView(Utils.findRequiredView(source, R.id.back_button_img, "field 'back_button_img'"), R.id.back_button_img, "field 'back_button_img'", ImageView.class);
    // The close button is bound only for its click, so the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onBackClicked'");
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
    // The parent view gets a click handler too, so taps that reach the root container call
    // onParentClicked.
    view = Utils.findRequiredView(source, R.id.parent_view, "method 'onParentClicked'");
    view7f0903d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onParentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewListdataFrg target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so even if a later step throws, the guard
    // above still treats the bindings as cleared.
    this.target = null;

    target.skip_page = null;
    target.first_title = null;
    target.second_title = null;
    target.not_to_say = null;
    target.btnNext = null;
    target.option_list = null;
    target.back_button_img = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener.
    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f0903d3.setOnClickListener(null);
    view7f0903d3 = null;
  }
}
