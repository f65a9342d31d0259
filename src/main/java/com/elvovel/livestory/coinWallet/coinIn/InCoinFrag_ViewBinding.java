/*
 * Connects InCoinFrag's view fields to an inflated layout and gives the retry button a reload
 * handler. Each field is found by id in source, checked against its type and then assigned. unbind
 * clears those fields and the click listener, and it may run only once.
 */
package com.elvovel.livestory.coinWallet.coinIn;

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

public class InCoinFrag_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, and this is what a repeated unbind checks for.
   */
  public InCoinFrag target;

  /**
   * Holds the retry button so that unbind can remove its listener.
   */
  public View retryView;

  public InCoinFrag_ViewBinding(final InCoinFrag target, View source) {
    this.target = target;

    View view;
    // When an id is missing, findRequiredView throws IllegalStateException. When a view has the
    // wrong class, castView throws. Either way, binding stops at the first bad entry.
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
    // The text names the field and handler, and is used only to describe a failed lookup.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    retryView = view;
    // Repeated clicks that land before the debounce reset is processed are ignored, so a fast
    // double tap runs getCoinHistory once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        InCoinFrag frag = target;
        // Matches InCoinFrag.onRefresh: it stops the refresh indicator, then asks the loader for
        // the history.
        frag.swipeRefreshLayout.setRefreshing(false);
        frag.coinHistoryLoader.getCoinHistory();
      }
    });
  }

  @Override
  public void unbind() {
    InCoinFrag target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Nulling this first makes the null check above catch every later call.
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

      // Detaches the listener that refers to the fragment, then drops the button reference.
      retryView.setOnClickListener(null);
      retryView = null;
    }
  }
}
