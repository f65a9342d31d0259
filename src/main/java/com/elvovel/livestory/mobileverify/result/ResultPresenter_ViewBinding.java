/*
 * Gives ResultPresenter its invalid-phone-number string from the bound view's resources; it binds
 * no views, so unbind does nothing.
 */
package com.elvovel.livestory.mobileverify.result;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.elvovel.livestory.R;

public class ResultPresenter_ViewBinding implements Unbinder {
  @Deprecated
  public ResultPresenter_ViewBinding(ResultPresenter target, View source) {
    Context context = source.getContext();
    target.error_on_phno = context.getResources().getString(R.string.enter_valid_phno);
  }

  @Override
  public void unbind() {
  }
}
