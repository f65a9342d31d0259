/*
 * Binds SelectLanguageActivity's RecyclerView and routes the close button to the activity's back
 * handling; unbind() clears these references once.
 */
package com.elvovel.livestory.selectLanguage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class SelectLanguageActivity_ViewBinding implements Unbinder {
  public SelectLanguageActivity target;

  public View closeButton;

  public SelectLanguageActivity_ViewBinding(final SelectLanguageActivity target, View source) {
    this.target = target;

    target.rvLanguage = Utils.castView(Utils.findRequiredView(source, R.id.rv_language, "field 'rvLanguage'"), R.id.rv_language, "field 'rvLanguage'", RecyclerView.class);
    View view;
    // Tapping close runs onBackPressed, so it finishes the screen with the same animation choice
    // as the hardware back key.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'close'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    SelectLanguageActivity target = this.target;
    // Calling unbind() again throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the field and the listener keeps this binding from holding on to the activity and
    // its views after destruction.
    target.rvLanguage = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
