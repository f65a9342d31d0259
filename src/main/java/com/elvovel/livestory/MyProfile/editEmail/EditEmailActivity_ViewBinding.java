/*
 * Connects EditEmailActivity to its layout. The constructor looks up each required view by id and
 * casts it into the matching field. It wires the skip, Next and close views to onSkipClick, onNext
 * and onClose, and loads the two string resources. It keeps the three clickable views so unbind
 * can remove their listeners. A view that is missing or of the wrong type fails in the constructor
 * through findRequiredView or castView, with the quoted text naming the field or method involved.
 */
package com.elvovel.livestory.MyProfile.editEmail;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class EditEmailActivity_ViewBinding implements Unbinder {
  private EditEmailActivity target;

  private View skipPageView;

  private View nextButtonView;

  private View closeButtonView;

  public EditEmailActivity_ViewBinding(EditEmailActivity target) {
    // Given only the activity, it searches the window's decor view, the same root the activity's
    // own bind call uses.
    this(target, target.getWindow().getDecorView());
  }

  public EditEmailActivity_ViewBinding(final EditEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.skip_page, "field 'skip_page' and method 'onSkipClick'");
    target.skip_page = Utils.castView(view, R.id.skip_page, "field 'skip_page'", TextView.class);
    skipPageView = view;
    // DebouncingOnClickListener passes clicks to doClick, which forwards them to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClick();
      }
    });
    target.title_first = Utils.castView(Utils.findRequiredView(source, R.id.title_first, "field 'title_first'"), R.id.title_first, "field 'title_first'", TextView.class);
    target.sub_title_text = Utils.castView(Utils.findRequiredView(source, R.id.sub_title_text, "field 'sub_title_text'"), R.id.sub_title_text, "field 'sub_title_text'", TextView.class);
    target.input_email = Utils.castView(Utils.findRequiredView(source, R.id.input_email, "field 'input_email'"), R.id.input_email, "field 'input_email'", EditText.class);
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
    target.parent_view = Utils.castView(Utils.findRequiredView(source, R.id.parent_layout, "field 'parent_view'"), R.id.parent_layout, "field 'parent_view'", RelativeLayout.class);
    // close_button has no field. Only its listener is wired, and the view is kept just so unbind
    // can clear it.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClose'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    // The strings are read from the source view's context resources. unbind does not reset them.
    Resources res = source.getContext().getResources();
    target.email_error_msg = res.getString(R.string.emailError);
    target.emailRegister = res.getString(R.string.emailRegister);
  }

  @Override
  public void unbind() {
    EditEmailActivity target = this.target;
    // target doubles as the bound flag. It is nulled first, so a second unbind throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skip_page = null;
    target.title_first = null;
    target.sub_title_text = null;
    target.input_email = null;
    target.hint_details = null;
    target.next_button = null;
    target.parent_view = null;

    // Removes the listeners from the kept views so they no longer call into the activity.
    skipPageView.setOnClickListener(null);
    skipPageView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
