/*
 * Binds MySuperlikesFrg's fields to the views of its layout and wires the retry button to reload
 * through superlikesPresenter.loadItems(false). Each lookup fails at bind time with an
 * IllegalStateException when the layout lacks the id or holds a different view type. unbind undoes
 * the work once, nulling the fields and detaching the retry listener.
 */
package com.elvovel.livestory.home.Prospects.MySuperlikes;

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

public class MySuperlikesFrg_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  public MySuperlikesFrg target;

  /**
   * The retry view is kept so unbind can detach its listener, which captures target.
   */
  public View viewBtnRetry;

  public MySuperlikesFrg_ViewBinding(final MySuperlikesFrg target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field in the message. castView
    // throws on a type mismatch.
    target.item_list = Utils.castView(Utils.findRequiredView(source, R.id.mysuperLike_list, "field 'item_list'"), R.id.mysuperLike_list, "field 'item_list'", RecyclerView.class);
    target.loading_view = Utils.castView(Utils.findRequiredView(source, R.id.mysuperLike_loading_view, "field 'loading_view'"), R.id.mysuperLike_loading_view, "field 'loading_view'", RelativeLayout.class);
    target.online_progress = Utils.castView(Utils.findRequiredView(source, R.id.mysuperLike_progress, "field 'online_progress'"), R.id.mysuperLike_progress, "field 'online_progress'", ProgressBar.class);
    target.online_error_icon = Utils.castView(Utils.findRequiredView(source, R.id.mysuperLike_error_icon, "field 'online_error_icon'"), R.id.mysuperLike_error_icon, "field 'online_error_icon'", ImageView.class);
    target.online_loading_text = Utils.castView(Utils.findRequiredView(source, R.id.mysuperLike_loading_text, "field 'online_loading_text'"), R.id.mysuperLike_loading_text, "field 'online_loading_text'", TextView.class);
    target.online_error_msg = Utils.castView(Utils.findRequiredView(source, R.id.mysuperLike_error_msg, "field 'online_error_msg'"), R.id.mysuperLike_error_msg, "field 'online_error_msg'", TextView.class);
    target.online_parent = Utils.castView(Utils.findRequiredView(source, R.id.mysuperLike_parent, "field 'online_parent'"), R.id.mysuperLike_parent, "field 'online_parent'", SwipeRefreshLayout.class);
    target.empty_data = Utils.castView(Utils.findRequiredView(source, R.id.empty_data, "field 'empty_data'"), R.id.empty_data, "field 'empty_data'", RelativeLayout.class);
    target.no_more_dara = Utils.castView(Utils.findRequiredView(source, R.id.no_more_dara, "field 'no_more_dara'"), R.id.no_more_dara, "field 'no_more_dara'", TextView.class);
    target.empty_details = Utils.castView(Utils.findRequiredView(source, R.id.empty_details, "field 'empty_details'"), R.id.empty_details, "field 'empty_details'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    viewBtnRetry = view;
    // DebouncingOnClickListener merges rapid repeat taps into one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Mirrors MySuperlikesFrg.onRefresh: stop the swipe indicator, then call loadItems(false).
        target.online_parent.setRefreshing(false);
        target.superlikesPresenter.loadItems(false);
      }
    });
    target.my_super_like_premium_button = Utils.castView(Utils.findRequiredView(source, R.id.my_super_like_premium_button, "field 'my_super_like_premium_button'"), R.id.my_super_like_premium_button, "field 'my_super_like_premium_button'", Button.class);
    // The lookup only requires my_super_like_premium_rtl to exist as a RelativeLayout; binding
    // throws otherwise.
    RelativeLayout my_super_like_premium_rtl = Utils.castView(Utils.findRequiredView(source, R.id.my_super_like_premium_rtl, "field 'my_super_like_premium_rtl'"), R.id.my_super_like_premium_rtl, "field 'my_super_like_premium_rtl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MySuperlikesFrg target = this.target;
    // The target is cleared first, so a repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment stops referencing views that are being torn down.
    target.item_list = null;
    target.loading_view = null;
    target.online_progress = null;
    target.online_error_icon = null;
    target.online_loading_text = null;
    target.online_error_msg = null;
    target.online_parent = null;
    target.empty_data = null;
    target.no_more_dara = null;
    target.empty_details = null;
    target.btnRetry = null;
    target.my_super_like_premium_button = null;

    // Detaching the listener drops the view's path back to the captured target.
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
