/*
 * Connects a RandomChatFrg to the views of its layout. The constructor looks up each required view
 * by id, stores typed references in the fragment's fields, and attaches click handlers that call
 * back into the fragment, its presenter, its host and its dialogs. The five clickable views are
 * also kept in this object so that unbind() can later detach their listeners. Every handler except
 * the match button does nothing while the fragment's topViewsHidden flag is set. The constructor
 * must run first, and unbind() may run only once.
 */
package com.elvovel.livestory.home.RandomChat;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;
import com.moagrius.widget.ScalingScrollView;

import unnamed.RandomChatCallback;
import unnamed.GenderCallback;
import unnamed.CountrySelectHandler;

public class RandomChatFrg_ViewBinding implements Unbinder {
  public RandomChatFrg target;

  /**
   * These clickable views are kept only so that unbind() can detach the listeners set on them; the
   * fragment's own view fields are cleared separately.
   */
  public View btnMatchView;

  public View btnCountrySpinner;

  public View btnGenderSpinner;

  public View coinView;

  public View btnPrivacy;

  /**
   * Each findRequiredView call throws an exception naming the field if the id is absent from
   * source, and castView throws if the view has another type, so a layout that lacks any of these
   * ids cannot be bound.
   */
  public RandomChatFrg_ViewBinding(final RandomChatFrg target, View source) {
    this.target = target;

    View view;
    // The coin balance view is only looked up and checked, not kept
    Utils.castView(Utils.findRequiredView(source, R.id.tv_coin_balance, "field 'tvCoinBalance'"), R.id.tv_coin_balance, "field 'tvCoinBalance'", TextView.class);
    target.middle_pic = Utils.castView(Utils.findRequiredView(source, R.id.middle_pic, "field 'middle_pic'"), R.id.middle_pic, "field 'middle_pic'", SimpleDraweeView.class);
    // A single lookup serves both the btnMatch field and its click handler, so the same view is
    // cast, stored in the fragment and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_match, "field 'btnMatch' and method 'btnMatch'");
    target.btnMatch = Utils.castView(view, R.id.btn_match, "field 'btnMatch'", Button.class);
    btnMatchView = view;
    // The debouncing listener drops repeat taps that arrive before the main thread re-enables
    // clicks, so a quick double tap starts one match, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // When an interstitial is due it is shown first, but startMatch runs in either case.
        if(target.shouldShowInterstitial()){
          target.showInterstitialAd();
        }
        target.presenter.startMatch();
      }
    });
    target.textcountryFilter = Utils.castView(Utils.findRequiredView(source, R.id.text_country_filter, "field 'textcountryFilter'"), R.id.text_country_filter, "field 'textcountryFilter'", TextView.class);
    target.imgCountryFilter = Utils.castView(Utils.findRequiredView(source, R.id.img_country_filter, "field 'imgCountryFilter'"), R.id.img_country_filter, "field 'imgCountryFilter'", ImageView.class);
    target.textGender = Utils.castView(Utils.findRequiredView(source, R.id.text_gender, "field 'textGender'"), R.id.text_gender, "field 'textGender'", TextView.class);
    target.topViews = Utils.castView(Utils.findRequiredView(source, R.id.top_views, "field 'topViews'"), R.id.top_views, "field 'topViews'", RelativeLayout.class);
    target.userInfoText = Utils.castView(Utils.findRequiredView(source, R.id.user_info_text, "field 'userInfoText'"), R.id.user_info_text, "field 'userInfoText'", TextView.class);
    target.photoView = Utils.castView(Utils.findRequiredView(source, R.id.photo_view, "field 'photoView'"), R.id.photo_view, "field 'photoView'", ImageView.class);
    target.mainScrollView = Utils.castView(Utils.findRequiredView(source, R.id.main_scroll_view, "field 'mainScrollView'"), R.id.main_scroll_view, "field 'mainScrollView'", FrameLayout.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll, "field 'scrollView'"), R.id.scroll, "field 'scrollView'", ScalingScrollView.class);
    target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_gender_spinner, "method 'btnGender'");
    btnGenderSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The dialog will not open while it is already added or while the top views are hidden, so
        // a second tap cannot show the same dialog fragment twice.
        if(!target.infoDialog.isAdded()&&!target.topViewsHidden){
          target.hideTopViews();
          target.host.onGenderFilterOpened();
          target.infoDialog.show(target.getParentFragmentManager(),"Dialog");
          target.infoDialog.setDefaultActiveView(target.presenter.getSelectedGenderFilterString());
          target.infoDialog.setCallbackListener(new GenderCallback(target));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_country_spinner, "method 'btnCountry'");
    btnCountrySpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if(!target.countryDialog.isAdded()&&!target.topViewsHidden){
          // CountDownTimer.cancel() does not call onFinish(), so onFinish() is called by hand to
          // run the timer's finish work now.
          if(target.expireTimer!=null){
            target.expireTimer.cancel();
            target.expireTimer.onFinish();
          }
          target.countryDialog.show(target.getParentFragmentManager(),"Dialog");
          target.countryDialog.setSelectedItem(target.presenter.getSelectedCountry());
          target.countryDialog.setReuiredCoin(target.coinConfig.getRandomMatchCountryForShow());
          target.countryDialog.setCallbackListener(new CountrySelectHandler(target));
          // Only the first child of mainScrollView is kept. With four children, removeViews(1, 3)
          // drops indices 1 to 3. With one child the count is zero and nothing is removed.
          target.mainScrollView.removeViews(1,target.mainScrollView.getChildCount()-1);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.coin_view, "method 'onCoinView'");
    coinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if(!target.topViewsHidden){
          target.host.openCoinBalance();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy, "method 'onBtnPrivacy'");
    btnPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if(!target.topViewsHidden){
          // The event listener is installed on the holder before setAnonimFilter is called with
          // this button's id.
          target.layoutHolder.setOnEventListener(new RandomChatCallback(target));
          target.layoutHolder.setAnonimFilter(R.id.btn_privacy);
        }
      }
    });
  }

  @Override
  public void unbind() {
    RandomChatFrg target = this.target;
    // Because target is cleared right after this check, a repeated unbind throws here instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be freed while the fragment lives on.
    target.middle_pic = null;
    target.btnMatch = null;
    target.textcountryFilter = null;
    target.imgCountryFilter = null;
    target.textGender = null;
    target.topViews = null;
    target.userInfoText = null;
    target.photoView = null;
    target.mainScrollView = null;
    target.scrollView = null;
    target.mainLayout = null;

    // The anonymous listeners capture target, so detaching them also removes each view's reference
    // back to the fragment.
    btnMatchView.setOnClickListener(null);
    btnMatchView = null;
    btnCountrySpinner.setOnClickListener(null);
    btnCountrySpinner = null;
    btnGenderSpinner.setOnClickListener(null);
    btnGenderSpinner = null;
    coinView.setOnClickListener(null);
    coinView = null;
    btnPrivacy.setOnClickListener(null);
    btnPrivacy = null;
  }
}
