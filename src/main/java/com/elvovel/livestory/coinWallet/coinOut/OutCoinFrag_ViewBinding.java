/*
 * Connects OutCoinFrag's view fields and its retry click to views found in a layout, and
 * disconnects them on demand. The constructor looks up each id under source and stores the
 * type-checked view into the fragment's public field. unbind reverses this by nulling those fields
 * and removing the click listener. The binding holds the target until unbind, and unbind may run
 * only once.
 */
package com.elvovel.livestory.coinWallet.coinOut;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class OutCoinFrag_ViewBinding implements Unbinder {
  public OutCoinFrag target;

  /**
   * Kept so unbind can remove the click listener from the retry button after the fragment's own
   * field has been cleared.
   */
  public View retryView;

  @UiThread
  public OutCoinFrag_ViewBinding(final OutCoinFrag target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from source, and findRequiredViewAsType
    // throws when the view is not of the given class. The quoted text names the field in that
    // error.
    target.recyclerCoin = Utils.findRequiredViewAsType(Utils.findRequiredView(source,
        R.id.recycler_coin, "field 'recyclerCoin'"), R.id.recycler_coin, "field 'recyclerCoin'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.loading_progress, "field 'pbLoading'"), R.id.loading_progress, "field 'pbLoading'", ProgressBar.class);
    target.tvLoading = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.loading_text, "field 'tvLoading'"), R.id.loading_text, "field 'tvLoading'", TextView.class);
    target.ivErrorIcon = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.error_icon, "field 'ivErrorIcon'"), R.id.error_icon, "field 'ivErrorIcon'", ImageView.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.error_msg, "field 'tvErrorMsg'"), R.id.error_msg, "field 'tvErrorMsg'", TextView.class);
    target.rlEmptyData = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.empty_data, "field 'rlEmptyData'"), R.id.empty_data, "field 'rlEmptyData'", RelativeLayout.class);
    target.rlLoadingView = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.loading_view, "field 'rlLoadingView'"), R.id.loading_view, "field 'rlLoadingView'", RelativeLayout.class);
    target.tvNoMoreDataTitle = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.no_more_data, "field 'tvNoMoreDataTitle'"), R.id.no_more_data, "field 'tvNoMoreDataTitle'", TextView.class);
    target.tvEmptyDetail = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.empty_details, "field 'tvEmptyDetail'"), R.id.empty_details, "field 'tvEmptyDetail'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.parent_layout, "field 'swipeRefreshLayout'"), R.id.parent_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The retry button is looked up once and serves both the field and the click handler, which is
    // why the description names both.
    View view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetry'");
    target.btnRetry = Utils.findRequiredViewAsType(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    retryView = view;
    // Butter Knife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // so a fast double tap calls onRetry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutCoinFrag target = this.target;
    // Copying target into a local and then nulling the field makes a second call fail here, before
    // any fields are nulled again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCoin = null;
    target.pbLoading = null;
    target.tvLoading = null;
    target.ivErrorIcon = null;
    target.tvErrorMsg = null;
    target.rlEmptyData = null;
    target.rlLoadingView = null;
    target.tvNoMoreDataTitle = null;
    target.tvEmptyDetail = null;
    target.swipeRefreshLayout = null;
    target.btnRetry = null;

    // Removing the listener drops the reference to the fragment that the anonymous class holds.
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
