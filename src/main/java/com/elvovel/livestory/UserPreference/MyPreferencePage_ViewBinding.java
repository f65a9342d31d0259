/*
 * Binds MyPreferencePage's views by id onto the activity's fields and turns a tap on the error
 * message into a retry. The retry handler brings back the loading overlay, hides the error message
 * and the connection icon, and attaches a scale-down to the icon whose RetryScaleDownListener
 * receives the activity. unbind clears those fields and the single listener, and refuses to run
 * twice.
 */
package com.elvovel.livestory.UserPreference;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;
import com.elvovel.livestory.util.CustomVideoView.NoInterNetView;

import unnamed.RetryScaleDownListener;

public class MyPreferencePage_ViewBinding implements Unbinder {
  public MyPreferencePage target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  public View errorMessageView;

  public MyPreferencePage_ViewBinding(final MyPreferencePage target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.parent_layout, "field 'coordinatorLayout'"), R.id.parent_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.loading_view = Utils.castView(Utils.findRequiredView(source, R.id.loading_view, "field 'loading_view'"), R.id.loading_view, "field 'loading_view'", RelativeLayout.class);
    target.loading_progress = Utils.castView(Utils.findRequiredView(source, R.id.loading_progress, "field 'loading_progress'"), R.id.loading_progress, "field 'loading_progress'", ProgressBar.class);
    target.connection_error_icon = Utils.castView(Utils.findRequiredView(source, R.id.connection_error_icon, "field 'connection_error_icon'"), R.id.connection_error_icon, "field 'connection_error_icon'", ImageView.class);
    target.message_text = Utils.castView(Utils.findRequiredView(source, R.id.message_text, "field 'message_text'"), R.id.message_text, "field 'message_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.error_message, "field 'error_message' and method 'onRetry'");
    target.error_message = Utils.castView(view, R.id.error_message, "field 'error_message'", TextView.class);
    errorMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Retry: show the loading view again and animate the error icon away
        target.loading_view.setVisibility(View.VISIBLE);
        target.error_message.setVisibility(View.GONE);
        target.connection_error_icon.setVisibility(View.GONE);
        // The animation comes from the activity's animationHelper, so that field must be set
        // before the first retry tap.
        Animation scaleDown = target.animationHelper.getScaleDown();
        scaleDown.setAnimationListener(new RetryScaleDownListener(target));
        target.connection_error_icon.setAnimation(scaleDown);
      }
    });
    target.preview_container = Utils.castView(Utils.findRequiredView(source, R.id.preview_container, "field 'preview_container'"), R.id.preview_container, "field 'preview_container'", FrameLayout.class);
    NoInterNetView noInterNetView;
    noInterNetView = Utils.castView(Utils.findRequiredView(source, R.id.no_internetView, "field 'noInterNetView'"), R.id.no_internetView, "field 'noInterNetView'", NoInterNetView.class);
  }

  @Override
  public void unbind() {
    MyPreferencePage target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.loading_view = null;
    target.loading_progress = null;
    target.connection_error_icon = null;
    target.message_text = null;
    target.error_message = null;
    target.preview_container = null;

    // Removing the listener drops the closure that holds on to the activity.
    errorMessageView.setOnClickListener(null);
    errorMessageView = null;
  }
}
