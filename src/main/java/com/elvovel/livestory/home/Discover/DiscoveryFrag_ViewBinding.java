/*
 * Binds the discovery fragment's fields to views in its layout, attaches click handlers, and
 * clears them all again in unbind. Views that get listeners are found with findViewById and cast.
 * The others use findOptionalViewAsType, which allows a missing view. Debouncing click listeners
 * route: retry to a location refresh plus a coin balance fetch; the coin balance to its screen;
 * both preference buttons to openPreference; the boost icon to a boost flow. The parent layout and
 * match icon handlers only check that the fragment is non-null.
 */
package com.elvovel.livestory.home.Discover;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdView;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.HomeModel.UserRights;

import java.util.Objects;

import unnamed.MapBuilder;
import unnamed.BoostCallback;

public class DiscoveryFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws IllegalStateException.
   */
  public DiscoveryFrag target;

  /**
   * Views kept only so unbind can detach their listeners.
   */
  public View parentLayoutView;

  public View btnRetryView;

  public View coinBalanceView;

  public View btnSearchPrefView;

  public View imgBoostView;

  public View imgMatchView;

  public View preferenceButtonView;

  public DiscoveryFrag_ViewBinding(final DiscoveryFrag target, View source) {
    this.target = target;

    View view;
    // Views that get listeners must exist in the layout, because the listener is set on the
    // looked-up view directly.
    view = source.findViewById(R.id.discoveryParent_layout);
    target.parent_layout = Utils.castView(view, R.id.discoveryParent_layout, "field 'parent_layout'", RelativeLayout.class);
    parentLayoutView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler only checks that the fragment is non-null.
        Objects.requireNonNull(target);
      }
    });
    target.body_view = Utils.findOptionalViewAsType(source, R.id.body_view, "field 'body_view'", RelativeLayout.class);
    target.user_profile_pic = Utils.findOptionalViewAsType(source, R.id.user_profile_pic, "field 'user_profile_pic'", SimpleDraweeView.class);
    target.userProfilePicMini = Utils.findOptionalViewAsType(source, R.id.user_profile_pic_mini, "field 'userProfilePicMini'", SimpleDraweeView.class);
    target.network_error = Utils.findOptionalViewAsType(source, R.id.network_error, "field 'network_error'", TextView.class);
    view = source.findViewById(R.id.btn_retry);
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Retry reloads users and also the coin balance.
        target.discoveryPresenter.refreshLocation(true);
        target.presenter.fetchCoinBalance();
      }
    });
    target.llNetworkError = Utils.findOptionalViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    view = source.findViewById(R.id.tv_coin_balance);
    target.tvCoinBalance = Utils.castView(view, R.id.tv_coin_balance, "field 'tvCoinBalance'", TextView.class);
    coinBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presenter.openCoinBalance();
      }
    });
    view = source.findViewById(R.id.btn_search_preference);
    target.btnSearchPref = Utils.castView(view, R.id.btn_search_preference, "field 'btnSearchPref'", Button.class);
    btnSearchPrefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPreference();
      }
    });
    target.tvUserSearchMsg = Utils.findOptionalViewAsType(source, R.id.tv_user_search_message, "field 'tvUserSearchMsg'", TextView.class);
    target.llSearchLayout = Utils.findOptionalViewAsType(source, R.id.ll_search_layout, "field 'llSearchLayout'", LinearLayout.class);
    view = source.findViewById(R.id.img_boost);
    // The boost icon is not stored on the fragment; this listener is its only link.
    ImageView imgBoost = Utils.castView(view, R.id.img_boost, "field 'imgBoost'", ImageView.class);
    imgBoostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the icon as found in the activity's view tree, not the local view, to
        // MapBuilder.instance.
        MapBuilder.instance.onViewClicked(target.activity.findViewById(R.id.img_boost));

        // An already boosted profile goes straight to onBoostClicked. Otherwise, with free boosts
        // left (count not zero), the shared coin dialog opens as free with BoostCallback, unless
        // it is already showing. With no free boosts, the click also goes to onBoostClicked.
        if (target.presenter.getBoostedProfile()) {
          target.presenter.onBoostClicked();
        } else if (UserRights.getLeftBoostCount() != 0) {
          if (!target.coinDialog.isAdded()) {
            target.coinDialog.setTitle(target.getResources().getString(R.string.free_text));
            target.coinDialog.setMessage(target.getResources().getString(R.string.user_rights_left_boost_dialog_message));
            target.coinDialog.isFree = true;
            target.coinDialog.show(target.getParentFragmentManager(), "Dialog");
            target.coinDialog.setCallbackListener(new BoostCallback(target));
          }
        } else
          target.presenter.onBoostClicked();
      }
    });
    view = source.findViewById(R.id.img_match);
    ImageView imgMatch = Utils.castView(view, R.id.img_match, "field 'imgMatch'", ImageView.class);
    imgMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Like the parent layout, the match icon's handler only checks that the fragment is
        // non-null.
        Objects.requireNonNull(target);
      }
    });
    // An optional lookup, so the ring can be null; showBoostCounter checks for that before each
    // use.
    target.expireBoostTime = Utils.findOptionalViewAsType(source, R.id.progress_boost_time, "field 'expireBoostTime'", CircularProgressIndicator.class);
    target.adView = Utils.findOptionalViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    // The preference button is not stored on the fragment; it opens the same screen as the search
    // preference button.
    view = source.findViewById(R.id.preference_button);
    preferenceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPreference();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field cleared first, so a repeat call fails with
    // IllegalStateException instead of clearing twice.
    DiscoveryFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 13 fields set in the constructor are cleared, so fragment code that runs after unbind
    // sees null views.
    target.parent_layout = null;
    target.body_view = null;
    target.user_profile_pic = null;
    target.userProfilePicMini = null;
    target.network_error = null;
    target.btnRetry = null;
    target.llNetworkError = null;
    target.tvCoinBalance = null;
    target.btnSearchPref = null;
    target.tvUserSearchMsg = null;
    target.llSearchLayout = null;
    target.expireBoostTime = null;
    target.adView = null;

    // Each stored view's listener is removed, so the views no longer reach the fragment through
    // these handlers.
    parentLayoutView.setOnClickListener(null);
    parentLayoutView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    coinBalanceView.setOnClickListener(null);
    coinBalanceView = null;
    btnSearchPrefView.setOnClickListener(null);
    btnSearchPrefView = null;
    imgBoostView.setOnClickListener(null);
    imgBoostView = null;
    imgMatchView.setOnClickListener(null);
    imgMatchView = null;
    preferenceButtonView.setOnClickListener(null);
    preferenceButtonView = null;
  }
}
