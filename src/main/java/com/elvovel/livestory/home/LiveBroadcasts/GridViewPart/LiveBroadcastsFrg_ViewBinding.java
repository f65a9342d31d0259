/*
 * Connects LiveBroadcastsFrg to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's public fields, and attaches click handlers to the coin balance text
 * and the start button. The two clickable views are also kept here, so unbind can clear their
 * listeners after it nulls the fragment's fields. unbind may run only once; a second call throws.
 */
package com.elvovel.livestory.home.LiveBroadcasts.GridViewPart;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdView;
import com.elvovel.livestory.R;

import unnamed.LiveBroadcastsCallback;

public class LiveBroadcastsFrg_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to detect a repeated call.
   */
  public LiveBroadcastsFrg target;

  public View coinBalanceView;

  public View startBroadcastView;

  public LiveBroadcastsFrg_ViewBinding(final LiveBroadcastsFrg target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is absent or the view has
    // another type. The quoted field names serve only to build that error message.
    target.rootView = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.userProfilePicMini = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.user_profile_pic_mini, "field 'userProfilePicMini'"), R.id.user_profile_pic_mini, "field 'userProfilePicMini'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.tv_coin_balance, "field 'tvCoinBalance' and method 'onCoinBalanceTv'");
    target.tvCoinBalance = Utils.findRequiredViewAsType(view, R.id.tv_coin_balance, "field 'tvCoinBalance'", TextView.class);
    coinBalanceView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable has run on the
    // main thread, so a fast double tap calls openCoinBalance once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.presenter.openCoinBalance();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.grid_view_layout_for_broadcasts, "field 'recyclerView'"), R.id.grid_view_layout_for_broadcasts, "field 'recyclerView'", RecyclerView.class);
    target.googleBannerView = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.google_banner_view, "field 'googleBannerView'"), R.id.google_banner_view, "field 'googleBannerView'", AdView.class);
    target.closeBroadcastCover = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.close_broadcast_cover, "field 'closeBroadcastCover'"), R.id.close_broadcast_cover, "field 'closeBroadcastCover'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.start_broadcast_btn, "field 'startBroadcastBtn' and method 'onClickStartBroadcast'");
    target.startBroadcastBtn = Utils.findRequiredViewAsType(view, R.id.start_broadcast_btn, "field 'startBroadcastBtn'", Button.class);
    startBroadcastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // A fresh LiveBroadcastsCallback for the fragment is set before show(), so the dialog
        // already has it when it opens.
        target.startBroadcastDialog.setCallbackListener(new LiveBroadcastsCallback(target));
        target.startBroadcastDialog.show();
      }
    });
    target.noBroadcastAvailableRl = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.no_broadcast_available_rl, "field 'noBroadcastAvailableRl'"), R.id.no_broadcast_available_rl, "field 'noBroadcastAvailableRl'", RelativeLayout.class);
    target.liveTv = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.live_tv, "field 'liveTv'"), R.id.live_tv, "field 'liveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveBroadcastsFrg target = this.target;
    // Clearing target first makes a second unbind fail here instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.userProfilePicMini = null;
    target.tvCoinBalance = null;
    target.recyclerView = null;
    target.googleBannerView = null;
    target.closeBroadcastCover = null;
    target.startBroadcastBtn = null;
    target.noBroadcastAvailableRl = null;
    target.liveTv = null;

    // Listeners are removed through the views stored here, because the fragment's own fields were
    // nulled above.
    coinBalanceView.setOnClickListener(null);
    coinBalanceView = null;
    startBroadcastView.setOnClickListener(null);
    startBroadcastView = null;
  }
}
