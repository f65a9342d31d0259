/*
 * Connects NewUserInputFrg to its inflated layout: the constructor looks up each view by id,
 * stores the typed views in the fragment's fields and routes clicks on four views to the
 * fragment's handlers, while unbind undoes all of it. The fragment keeps this Unbinder from
 * ButterKnife.bind in onViewCreated and calls unbind in onDestroy.
 */
package com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class NewUserInputFrg_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private NewUserInputFrg target;

  /**
   * Views with click listeners are kept so unbind can remove those listeners; close_button and
   * parentLayout are held only for this.
   */
  private View skipPageView;

  private View nextButtonView;

  private View closeButtonView;

  private View parentLayoutView;

  /**
   * paramView1 is the layout root; each description names the field or method and appears in the
   * failure raised when the id is missing or the view has another type.
   */
  public NewUserInputFrg_ViewBinding(NewUserInputFrg target, View paramView1) {
    this.target = target;
    View view = Utils.findRequiredView(paramView1, R.id.skip_page, "field 'skip_page' and method 'onSkip'");
    target.skip_page = Utils.castView(view, R.id.skip_page, "field 'skip_page'", TextView.class);
    skipPageView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
          @Override
          public void doClick(View param1View) {
            target.onSkip();
          }
        });
    target.first_title = Utils.castView(Utils.findRequiredView(paramView1, R.id.first_title, "field 'first_title'"), R.id.first_title, "field 'first_title'", TextView.class);
    target.second_title = Utils.castView(Utils.findRequiredView(paramView1, R.id.second_title, "field 'second_title'"), R.id.second_title, "field 'second_title'", TextView.class);
    target.input_name = Utils.castView(Utils.findRequiredView(paramView1, R.id.input_name, "field 'input_name'"), R.id.input_name, "field 'input_name'", EditText.class);
    view = Utils.findRequiredView(paramView1, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", RelativeLayout.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
          @Override
          public void doClick(View param1View) {
            target.onNextClicked();
          }
        });
    target.back_button_img = Utils.castView(Utils.findRequiredView(paramView1, R.id.back_button_img, "field 'back_button_img'"), R.id.back_button_img, "field 'back_button_img'", ImageView.class);
    // close_button has no field; only its click is bound.
    view = Utils.findRequiredView(paramView1, R.id.close_button, "method 'onBackClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
          @Override
          public void doClick(View param1View) {
            target.onBackClicked();
          }
        });
    view = Utils.findRequiredView(paramView1, R.id.parentLayout, "method 'onParentClicked'");
    parentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
          @Override
          public void doClick(View param1View) {
            target.onParentClicked();
          }
        });
  }

  /**
   * A second call throws IllegalStateException; nulling the fields and listeners stops the
   * fragment from holding, or being called from, views of a destroyed layout.
   */
  @Override
  public void unbind() {
    NewUserInputFrg target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.skip_page = null;
    target.first_title = null;
    target.second_title = null;
    target.input_name = null;
    target.btnNext = null;
    target.back_button_img = null;
    skipPageView.setOnClickListener(null);
    skipPageView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    parentLayoutView.setOnClickListener(null);
    parentLayoutView = null;
  }
}
