/*
 * Connects MyLikesFrg's annotated fields to the views of its inflated layout and installs click
 * handlers on the retry and close buttons. ButterKnife.bind(this, view) in onViewCreated reaches
 * this constructor with the fragment's root view, and every field is assigned there in one pass.
 * unbind reverses the work exactly once: it nulls the fields and detaches both listeners.
 */
package com.elvovel.livestory.home.Prospects.MyLikes;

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

public class MyLikesFrg_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  public MyLikesFrg target;

  /**
   * The retry and close views are kept so unbind can remove their listeners, because each listener
   * captures target.
   */
  public View viewCloseButton;

  public View viewBtnRetry;

  public MyLikesFrg_ViewBinding(final MyLikesFrg target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field, when the id is not in the
    // layout. castView throws when the view has another type, so a layout mismatch fails at bind
    // time rather than later.
    target.item_list = Utils.castView(Utils.findRequiredView(source, R.id.mylikes_list, "field 'item_list'"), R.id.mylikes_list, "field 'item_list'", RecyclerView.class);
    target.loading_view = Utils.castView(Utils.findRequiredView(source, R.id.mylikes_loading_view, "field 'loading_view'"), R.id.mylikes_loading_view, "field 'loading_view'", RelativeLayout.class);
    target.online_progress = Utils.castView(Utils.findRequiredView(source, R.id.mylikes_progress, "field 'online_progress'"), R.id.mylikes_progress, "field 'online_progress'", ProgressBar.class);
    target.online_error_icon = Utils.castView(Utils.findRequiredView(source, R.id.mylikes_error_icon, "field 'online_error_icon'"), R.id.mylikes_error_icon, "field 'online_error_icon'", ImageView.class);
    target.online_loading_text = Utils.castView(Utils.findRequiredView(source, R.id.mylikes_loading_text, "field 'online_loading_text'"), R.id.mylikes_loading_text, "field 'online_loading_text'", TextView.class);
    target.online_error_msg = Utils.castView(Utils.findRequiredView(source, R.id.mylikes_error_msg, "field 'online_error_msg'"), R.id.mylikes_error_msg, "field 'online_error_msg'", TextView.class);
    target.online_parent = Utils.castView(Utils.findRequiredView(source, R.id.mylikes_parent, "field 'online_parent'"), R.id.mylikes_parent, "field 'online_parent'", SwipeRefreshLayout.class);
    target.empty_data = Utils.castView(Utils.findRequiredView(source, R.id.empty_data, "field 'empty_data'"), R.id.empty_data, "field 'empty_data'", RelativeLayout.class);
    target.no_more_dara = Utils.castView(Utils.findRequiredView(source, R.id.no_more_dara, "field 'no_more_dara'"), R.id.no_more_dara, "field 'no_more_dara'", TextView.class);
    target.empty_details = Utils.castView(Utils.findRequiredView(source, R.id.empty_details, "field 'empty_details'"), R.id.empty_details, "field 'empty_details'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    viewBtnRetry = view;
    // DebouncingOnClickListener merges rapid repeat taps, so a double tap does not start two
    // reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same steps as MyLikesFrg.onRefresh: stop the swipe indicator, then reload with
        // loadData(false).
        target.online_parent.setRefreshing(false);
        target.presenter.loadData(false);
      }
    });
    target.my_likes_premium_button = Utils.castView(Utils.findRequiredView(source, R.id.my_likes_premium_button, "field 'my_likes_premium_button'"), R.id.my_likes_premium_button, "field 'my_likes_premium_button'", Button.class);
    // This lookup only requires the layout to contain my_likes_premium_rtl as a RelativeLayout;
    // binding throws otherwise.
    RelativeLayout my_likes_premium_rtl = Utils.castView(Utils.findRequiredView(source, R.id.my_likes_premium_rtl, "field 'my_likes_premium_rtl'"), R.id.my_likes_premium_rtl, "field 'my_likes_premium_rtl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClose'");
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // getDialog is null when the fragment is embedded rather than shown as a dialog, so the
        // close tap then does nothing. cancel also dismisses the dialog.
        if(target.getDialog()!=null){
          target.getDialog().cancel();
        }
      }
    });
  }

  @Override
  public void unbind() {
    MyLikesFrg target = this.target;
    // The target is cleared before any field is touched, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that are being destroyed.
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
    target.my_likes_premium_button = null;

    // Removing the listeners breaks the link from the views back to the captured target.
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
