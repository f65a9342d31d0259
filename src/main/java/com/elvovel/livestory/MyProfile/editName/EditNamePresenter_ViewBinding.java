/*
 * Loads the invalid_name string from resources into an EditNamePresenter; the View-based
 * constructor only takes that view's Context, and unbind is empty because only a string was
 * assigned.
 */
package com.elvovel.livestory.MyProfile.editName;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.elvovel.livestory.R;

public class EditNamePresenter_ViewBinding implements Unbinder {
  @Deprecated
  public EditNamePresenter_ViewBinding(EditNamePresenter target, View source) {
    this(target, source.getContext());
  }

  public EditNamePresenter_ViewBinding(EditNamePresenter target, Context context) {
    target.invalid_name = context.getResources().getString(R.string.invalid_name);
  }

  @Override
  public void unbind() {
  }
}
