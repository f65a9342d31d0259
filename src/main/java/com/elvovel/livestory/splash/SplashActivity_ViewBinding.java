/*
 * Connects SplashActivity's progress loader, error text and retry button to the views in its
 * layout, failing if a required view is absent, and makes retry clicks start the presenter again.
 * unbind clears those fields and the listener, and works only once.
 */
package com.elvovel.livestory.splash;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public View retryView;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The logo view is only checked to exist and to be an ImageView; nothing stores it.
    Utils.castView(Utils.findRequiredView(source, R.id.iv_app_logo, "field 'ivAppLogo'"), R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.progressLoader = Utils.castView(Utils.findRequiredView(source, R.id.progress_loader, "field 'progressLoader'"), R.id.progress_loader, "field 'progressLoader'", ProgressBar.class);
    target.tvErrorMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_msg, "field 'tvErrorMsg'"), R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'retry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    retryView = view;
    // Debouncing drops clicks that arrive in quick succession, so one tap starts the presenter
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.presenter.start();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLoader = null;
    target.tvErrorMsg = null;
    target.btnRetry = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
