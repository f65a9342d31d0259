/*
 * Connects EditNameActivity to its layout. The constructor finds eight views by id under a root
 * view, casts each to its field's type and assigns it. Four of them also get click listeners that
 * call the activity's handler methods. References to those four views are kept so that unbind can
 * detach the listeners and null every field; a second unbind then fails.
 */
package com.elvovel.livestory.MyProfile.editName;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class EditNameActivity_ViewBinding implements Unbinder {
  private EditNameActivity target;

  private View viewCloseButton;

  private View viewSkipPage;

  private View viewBtnNext;

  private View viewParentLayout;

  public EditNameActivity_ViewBinding(EditNameActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view under source has this id, and castView throws if the view
    // is not a RelativeLayout; the description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'close_button' and method 'onClose'");
    target.close_button = Utils.castView(view, R.id.close_button, "field 'close_button'", RelativeLayout.class);
    viewCloseButton = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts to the main
    // thread runs, so near-simultaneous taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_page, "field 'skip_page' and method 'onSkipClick'");
    target.skip_page = Utils.castView(view, R.id.skip_page, "field 'skip_page'", TextView.class);
    viewSkipPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClick();
      }
    });
    // Views with no click handler are assigned without being kept, since unbind only needs to null
    // their fields.
    target.first_title = Utils.castView(Utils.findRequiredView(source, R.id.first_title, "field 'first_title'"), R.id.first_title, "field 'first_title'", TextView.class);
    target.second_title = Utils.castView(Utils.findRequiredView(source, R.id.second_title, "field 'second_title'"), R.id.second_title, "field 'second_title'", TextView.class);
    target.input_name = Utils.castView(Utils.findRequiredView(source, R.id.input_name, "field 'input_name'"), R.id.input_name, "field 'input_name'", EditText.class);
    target.hint_details = Utils.castView(Utils.findRequiredView(source, R.id.hint_details, "field 'hint_details'"), R.id.hint_details, "field 'hint_details'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", RelativeLayout.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.parentLayout, "field 'parent_view' and method 'onParentClick'");
    target.parent_view = Utils.castView(view, R.id.parentLayout, "field 'parent_view'", RelativeLayout.class);
    viewParentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onParentClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditNameActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_button = null;
    target.skip_page = null;
    target.first_title = null;
    target.second_title = null;
    target.input_name = null;
    target.hint_details = null;
    target.btnNext = null;
    target.parent_view = null;

    // Detaching the listeners drops the anonymous classes' hold on target, so the views no longer
    // reach the activity.
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewSkipPage.setOnClickListener(null);
    viewSkipPage = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewParentLayout.setOnClickListener(null);
    viewParentLayout = null;
  }
}
