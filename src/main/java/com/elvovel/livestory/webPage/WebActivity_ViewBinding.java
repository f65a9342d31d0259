/*
 * Wires a WebActivity to its layout. The constructor finds four views and the close button by id
 * and stores them in the activity's fields. unbind clears those fields and the click listener
 * again, so the activity no longer holds its views.
 */
package com.elvovel.livestory.webPage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  public View closeButton;

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the error message
    // names the field.
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
    target.pbLoadProgress = Utils.castView(Utils.findRequiredView(source, R.id.pbLoadProgress, "field 'pbLoadProgress'"), R.id.pbLoadProgress, "field 'pbLoadProgress'", ProgressBar.class);
    target.tvError = Utils.castView(Utils.findRequiredView(source, R.id.tvError, "field 'tvError'"), R.id.tvError, "field 'tvError'", TextView.class);
    target.tvPageTitle = Utils.castView(Utils.findRequiredView(source, R.id.page_title_tv, "field 'tvPageTitle'"), R.id.page_title_tv, "field 'tvPageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onBack'");
    closeButton = view;
    // The debouncing listener drops repeat clicks that arrive before the next frame, so a quick
    // double tap calls onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind call fails here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pbLoadProgress = null;
    target.tvError = null;
    target.tvPageTitle = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
