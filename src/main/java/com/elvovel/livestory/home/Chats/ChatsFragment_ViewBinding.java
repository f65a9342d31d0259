/*
 * Binds the chats screen's views from a source view into fields of ChatsFragment and wires two
 * click handlers, in the ButterKnife Unbinder pattern. The constructor looks up each id in the
 * source view, checks that it exists and has the expected widget class, and assigns it to the
 * fragment. Clicks on the coin balance text go to the fragment's controller, and clicks on the
 * retry button go to the fragment's onRetry, each through a debouncing listener. unbind must come
 * after construction and only once: it nulls the same fields, detaches both listeners, and throws
 * if called again.
 */
package com.elvovel.livestory.home.Chats;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.elvovel.livestory.R;

public class ChatsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is how a second unbind is detected.
   */
  public ChatsFragment fragment;

  /**
   * Kept so unbind can remove the click listener it was given.
   */
  public View coinBalanceView;

  /**
   * Kept so unbind can remove the click listener it was given.
   */
  public View retryButtonView;

  public ChatsFragment_ViewBinding(final ChatsFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredView fails with an exception whose message carries the quoted field description
    // if the id is absent, and castView fails if the view is not of the given class, so a layout
    // without these ids cannot be bound.
    fragment.root = Utils.castView(Utils.findRequiredView(source, R.id.root,
            "field 'root'"), R.id.root, "field 'root'", RelativeLayout.class);
    fragment.chat_loading_view = Utils.castView(Utils.findRequiredView(source, R.id.chat_loading_view,
            "field 'chat_loading_view'"), R.id.chat_loading_view, "field 'chat_loading_view'", RelativeLayout.class);
    fragment.chat_progress = Utils.castView(Utils.findRequiredView(source, R.id.chat_progress,
            "field 'chat_progress'"), R.id.chat_progress, "field 'chat_progress'", ProgressBar.class);
    fragment.chat_error_icon = Utils.castView(Utils.findRequiredView(source, R.id.chat_error_icon,
            "field 'chat_error_icon'"), R.id.chat_error_icon, "field 'chat_error_icon'", ImageView.class);
    fragment.chat_loading_text = Utils.castView(Utils.findRequiredView(source, R.id.chat_loading_text,
            "field 'chat_loading_text'"), R.id.chat_loading_text, "field 'chat_loading_text'", TextView.class);
    fragment.chat_error_msg = Utils.castView(Utils.findRequiredView(source, R.id.chat_error_msg,
            "field 'chat_error_msg'"), R.id.chat_error_msg, "field 'chat_error_msg'", TextView.class);
    fragment.empty_data = Utils.castView(Utils.findRequiredView(source, R.id.empty_data,
            "field 'empty_data'"), R.id.empty_data, "field 'empty_data'", RelativeLayout.class);
    TextView noMoreDataView = Utils.castView(Utils.findRequiredView(source, R.id.no_more_data,
            "field 'no_more_dara'"), R.id.no_more_data, "field 'no_more_dara'", TextView.class);
    TextView emptyDetailsView = Utils.castView(Utils.findRequiredView(source, R.id.empty_details,
            "field 'empty_details'"), R.id.empty_details, "field 'empty_details'", TextView.class);
    fragment.matched_found_view = Utils.castView(Utils.findRequiredView(source, R.id.matched_found_view,
            "field 'matched_found_view'"), R.id.matched_found_view, "field 'matched_found_view'", LinearLayout.class);
    TextView matchTextView = Utils.castView(Utils.findRequiredView(source, R.id.match_text_view,
            "field 'match_text_view'"), R.id.match_text_view, "field 'match_text_view'", TextView.class);
    fragment.recycler_match_list =
            Utils.castView(Utils.findRequiredView(source, R.id.matched_list,
                    "field 'recycler_match_list'"), R.id.matched_list, "field 'recycler_match_list'", RecyclerView.class);
    fragment.recyclerView_chat = Utils.castView(Utils.findRequiredView(source, R.id.chat_list,
            "field 'recyclerView_chat'"), R.id.chat_list, "field 'recyclerView_chat'", RecyclerView.class);
    TextView activeChatsView = Utils.castView(Utils.findRequiredView(source, R.id.tv_active_chats,
            "field 'tvActiveChats'"), R.id.tv_active_chats, "field 'tvActiveChats'", TextView.class);
    fragment.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout,
            "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.llMatchListLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_match_list,
            "field 'llMatchListLayout'"), R.id.ll_match_list, "field 'llMatchListLayout'", LinearLayout.class);
    TextView noActiveChatView = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_active_chat,
            "field 'tvNoActiveChat'"), R.id.tv_no_active_chat, "field 'tvNoActiveChat'", TextView.class);
    fragment.llEmptyActiveChat = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty_active_chat,
            "field 'llEmptyActiveChat'"), R.id.ll_empty_active_chat, "field 'llEmptyActiveChat'", LinearLayout.class);
    // A single lookup serves both the field and the click handler, so the failure description
    // names both.
    View view = Utils.findRequiredView(source, R.id.tv_coin_balance,
            "field 'tvYourBalance' and method 'onCoin_View'");
    fragment.tvYourBalance = Utils.castView(view, R.id.tv_coin_balance,
            "field 'tvYourBalance'", TextView.class);
    coinBalanceView = view;
    // The debouncing listener drops further clicks that arrive before the first has been handled,
    // so a double tap opens the coin balance once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // fragment.controller is read when the click happens, not at bind time, so it only has to
        // be set before the user taps.
        fragment.controller.openCoinBalance();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetry'");
    fragment.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'",
            Button.class);
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onRetry();
      }
    });
    fragment.userProfilePicMini = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_pic_mini,
            "field 'userProfilePicMini'"), R.id.user_profile_pic_mini, "field 'userProfilePicMini'", SimpleDraweeView.class);
    // shineLine and sponsoredTopLine are stored as plain View, so no cast is applied.
    fragment.shineLine = Utils.findRequiredView(source, R.id.shineLine, "field 'shineLine'");

    fragment.SingleNativeAd = Utils.castView(Utils.findRequiredView(source, R.id.single_native_ad,
            "field 'SingleNativeAd'"), R.id.single_native_ad, "field 'SingleNativeAd'", TemplateView.class);
    fragment.sponsoredTopLine = Utils.findRequiredView(source, R.id.sponsored_top_line, "field 'sponsoredTopLine'");
    fragment.tvSponsoredText = Utils.castView(Utils.findRequiredView(source, R.id.sponsored_header,
            "field 'tvSponsoredText'"), R.id.sponsored_header, "field 'tvSponsoredText'", TextView.class);


  }

  @Override
  public void unbind() {
    ChatsFragment fragment = this.fragment;
    // A second unbind throws because the first one already cleared this.fragment.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind fails at the check above.
    this.fragment = null;

    fragment.root = null;
    fragment.chat_loading_view = null;
    fragment.chat_progress = null;
    fragment.chat_error_icon = null;
    fragment.chat_loading_text = null;
    fragment.chat_error_msg = null;
    fragment.empty_data = null;
    fragment.matched_found_view = null;
    fragment.recycler_match_list = null;
    fragment.recyclerView_chat = null;
    fragment.swipeRefreshLayout = null;
    fragment.llMatchListLayout = null;
    fragment.llEmptyActiveChat = null;
    fragment.tvYourBalance = null;
    fragment.btnRetry = null;
    fragment.userProfilePicMini = null;
    fragment.shineLine = null;

    fragment.SingleNativeAd = null;
    fragment.sponsoredTopLine = null;
    fragment.tvSponsoredText = null;


    // Removing the listeners drops the anonymous classes that hold the fragment, and nulling the
    // fields releases the views.
    coinBalanceView.setOnClickListener(null);
    coinBalanceView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
