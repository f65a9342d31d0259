/*
 * Connects AllCoinFrag's annotated fields to the views of an inflated layout and wires the retry
 * button. The constructor looks up each id in source, checks the view's type and writes it into
 * the fragment. unbind reverses this, so the fragment's view fields become null again. The binding
 * holds the fragment and the retry view until unbind clears both.
 */
package com.elvovel.livestory.coinWallet.allCoin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class AllCoinFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public AllCoinFrag target;

  /**
   * Kept so that unbind can detach the click listener from the retry button.
   */
  public View retryView;

  public AllCoinFrag_ViewBinding(final AllCoinFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when an id is absent from source, and castView
    // throws when the view is not the field's type. A layout that lacks any of these ids therefore
    // fails at bind time.
    target.recyclerCoin = Utils.castView(Utils.findRequiredView(source, R.id.recycler_coin, "field 'recyclerCoin'"), R.id.recycler_coin, "field 'recyclerCoin'", RecyclerView.class);
    target.pbLoading = Utils.castView(Utils.findRequiredView(source, R.id.loading_progress, "field 'pbLoading'"), R.id.loading_progress, "field 'pbLoading'", ProgressBar.class);
    target.tvLoading = Utils.castView(Utils.findRequiredView(source, R.id.loading_text, "field 'tvLoading'"), R.id.loading_text, "field 'tvLoading'", TextView.class);
    target.ivErrorIcon = Utils.castView(Utils.findRequiredView(source, R.id.error_icon, "field 'ivErrorIcon'"), R.id.error_icon, "field 'ivErrorIcon'", ImageView.class);
    target.tvErrorMsg = Utils.castView(Utils.findRequiredView(source, R.id.error_msg, "field 'tvErrorMsg'"), R.id.error_msg, "field 'tvErrorMsg'", TextView.class);
    target.rlEmptyData = Utils.castView(Utils.findRequiredView(source, R.id.empty_data, "field 'rlEmptyData'"), R.id.empty_data, "field 'rlEmptyData'", RelativeLayout.class);
    target.rlLoadingView = Utils.castView(Utils.findRequiredView(source, R.id.loading_view, "field 'rlLoadingView'"), R.id.loading_view, "field 'rlLoadingView'", RelativeLayout.class);
    target.tvNoMoreDataTitle = Utils.castView(Utils.findRequiredView(source, R.id.no_more_data, "field 'tvNoMoreDataTitle'"), R.id.no_more_data, "field 'tvNoMoreDataTitle'", TextView.class);
    target.tvEmptyDetail = Utils.castView(Utils.findRequiredView(source, R.id.empty_details, "field 'tvEmptyDetail'"), R.id.empty_details, "field 'tvEmptyDetail'", TextView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.parent_layout, "field 'swipeRefreshLayout'"), R.id.parent_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description string appears only in the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    retryView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so quick
    // repeated taps start one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AllCoinFrag frag = target;
        // Same steps as onRefresh in the fragment: stop the spinner, then reload.
        frag.swipeRefreshLayout.setRefreshing(false);
        frag.coinHistoryLoader.getCoinHistory();
      }
    });
  }

  @Override
  public void unbind() {
    AllCoinFrag target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Cleared before the fields, so any later unbind call reaches the exception branch.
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

      // Removes the listener, whose anonymous class refers to the fragment, from the retry button.
      retryView.setOnClickListener(null);
      retryView = null;
    }
  }
}
