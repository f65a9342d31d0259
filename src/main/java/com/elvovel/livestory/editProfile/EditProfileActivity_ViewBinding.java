/*
 * Wires EditProfileActivity's views and click handlers: the constructor looks up each view by id
 * in the source view, stores the typed ones on the target, and attaches debounced click listeners
 * that call back into the target and its presenter. unbind reverses this by nulling the target's
 * fields and detaching every listener, and it may run only once per binding.
 */
package com.elvovel.livestory.editProfile;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  public EditProfileActivity target;

  public View viewRlClose;

  public View viewTickMark;

  public View viewCloseButton;

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a RecyclerView, so a layout mismatch fails here at bind time.
    target.recyclerViewPhoto = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_photo, "field 'recyclerViewPhoto'"), R.id.recycler_view_photo, "field 'recyclerViewPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'removeVideo'");
    // The cast result is discarded: rl_close is only type-checked as an ImageView and kept in
    // viewRlClose so unbind can detach its listener.
    Utils.castView(view, R.id.rl_close, "field 'rlClose'", ImageView.class);
    viewRlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Tapping rl_close only asks the target to show the tick mark.
        target.showTickMark(true);
      }
    });
    view = Utils.findRequiredView(source, R.id.tick_mark, "field 'rlTickMark' and method 'tickMark'");
    target.rlTickMark = Utils.castView(view, R.id.tick_mark, "field 'rlTickMark'", TextView.class);
    viewTickMark = view;
    // Saves first, then reports RESULT_OK if pictures changed or the tick mark is showing, so
    // the caller reloads the profile.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.saveEditedData();
        if (target.presenter.isProfileChanged()) {
          target.setResult(Activity.RESULT_OK);
        }
        if (target.rlTickMark.getVisibility() == View.VISIBLE) {
          target.setResult(Activity.RESULT_OK);
        }
        target.onBackPressed();
      }
    });
    target.parentLayout = Utils.castView(Utils.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'"), R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'back'");
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the tick handler, closing saves only when the tick mark is visible; a visible
        // tick mark or a changed picture list still sets RESULT_OK before going back.
        if (target.rlTickMark.getVisibility() == View.VISIBLE) {
          target.presenter.saveEditedData();
          target.setResult(Activity.RESULT_OK);
        }
        if (target.presenter.isProfileChanged()) {
          target.setResult(Activity.RESULT_OK);
        }
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPhoto = null;
    target.rlTickMark = null;
    target.parentLayout = null;

    viewRlClose.setOnClickListener(null);
    viewRlClose = null;
    viewTickMark.setOnClickListener(null);
    viewTickMark = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
