/*
 * Connects ResultFragment to its layout. The constructor looks up each required view, casts it and
 * stores it in the fragment. It installs click listeners and resolves the retry string. unbind
 * reverses this and may run only once.
 */
package com.elvovel.livestory.mobileverify.result;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class ResultFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  public ResultFragment target;

  public View viewTryAgain;

  public View viewParent;

  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // has another type.
    target.ivResult = Utils.castView(Utils.findRequiredView(source, R.id.ivResult, "field 'ivResult'"), R.id.ivResult, "field 'ivResult'", ImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.pbProgress, "field 'progressBar'"), R.id.pbProgress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnTryAgain, "field 'btnTryAgain' and method 'tryAgain'");
    target.btnTryAgain = Utils.castView(view, R.id.btnTryAgain, "field 'btnTryAgain'", Button.class);
    viewTryAgain = view;
    // The debouncing listener drops a tap that arrives while an earlier click is still being
    // handled before calling tryAgain.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryAgain();
      }
    });
    target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'"), R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parent_view, "method 'parentLayout'");
    viewParent = view;
    // An empty listener still makes the parent layout clickable, so taps on it stop there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // clicks on the parent layout are consumed without any action
      }
    });
    Context context = source.getContext();
    // Resolved from the layout's context, so the text follows the current resources.
    target.ret_try = context.getResources().getString(R.string.ret_try_text);
  }

  @Override
  public void unbind() {
    ResultFragment target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.progressBar = null;
    target.btnTryAgain = null;
    target.tvMessage = null;

    // Listeners are removed so the views no longer point back at the fragment.
    this.viewTryAgain.setOnClickListener(null);
    this.viewTryAgain = null;
    this.viewParent.setOnClickListener(null);
    this.viewParent = null;
  }
}
