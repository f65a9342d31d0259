/*
 * Binds EditPrefActivity's parent_view to the view with id parent_layout and clears it on unbind.
 * The lookup throws if the id is missing or the view is not a CoordinatorLayout.
 */
package com.elvovel.livestory.MyProfile.editPreference;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class EditPrefActivity_ViewBinding implements Unbinder {
  private EditPrefActivity target;

  public EditPrefActivity_ViewBinding(EditPrefActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPrefActivity_ViewBinding(EditPrefActivity target, View source) {
    this.target = target;

    target.parent_view = Utils.castView(Utils.findRequiredView(source, R.id.parent_layout, "field 'parent_view'"), R.id.parent_layout, "field 'parent_view'", CoordinatorLayout.class);
  }

  public void unbind() {
    EditPrefActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_view = null;
  }
}
