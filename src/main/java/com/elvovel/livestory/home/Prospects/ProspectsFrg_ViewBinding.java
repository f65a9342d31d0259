/*
 * Fills a ProspectsFrg's widget fields from its layout and attaches five debounced click handlers.
 * Coin balance and premium taps go to balancePresenter, while promotion and retry taps go to
 * presenter. The promotion tap checks target.planValid to pick between buying and a toast, and the
 * shake view starts ShakeAndWinActivity. All handlers read the fragment's fields at click time
 * rather than when bound. Lookups throw on the first required id missing from the layout. unbind
 * nulls each bound field and removes the five listeners, and a second call throws.
 */
package com.elvovel.livestory.home.Prospects;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdView;
import com.elvovel.livestory.R;
import com.elvovel.livestory.shakeandwin.ShakeAndWinActivity;

public class ProspectsFrg_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so a repeated unbind is caught.
     */
    public ProspectsFrg target;

    /**
     * Each of these views is held only so unbind can detach its click listener.
     */
    public View viewCoinBalance;

    public View viewGetPromotion;

    public View viewRetry;

    public View viewGetPremium;

    public View viewShake;

    public ProspectsFrg_ViewBinding(final ProspectsFrg target, View source) {
        this.target = target;

        View view;
        // This view is both the tvCoinBalance field and a click target, so it is found once and
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_coin_balance, "field 'tvCoinBalance' and method 'onCoinView'");
        target.tvCoinBalance = Utils.castView(view, R.id.tv_coin_balance, "field 'tvCoinBalance'", TextView.class);
        viewCoinBalance = view;
        // Reads target.balancePresenter when clicked, not now, so the presenter only has to be set
        // before the first tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.balancePresenter.openCoinBalance();
            }
        });
        // Two single-character text fields each for hours, minutes and seconds; this class only
        // binds them.
        target.textHours1 = Utils.castView(Utils.findRequiredView(source, R.id.hours_1, "field 'textHours1'"), R.id.hours_1, "field 'textHours1'", TextView.class);
        target.textHours2 = Utils.castView(Utils.findRequiredView(source, R.id.hours_2, "field 'textHours2'"), R.id.hours_2, "field 'textHours2'", TextView.class);
        target.textMinute1 = Utils.castView(Utils.findRequiredView(source, R.id.minute_1, "field 'textMinute1'"), R.id.minute_1, "field 'textMinute1'", TextView.class);
        target.textMinute2 = Utils.castView(Utils.findRequiredView(source, R.id.minute_2, "field 'textMinute2'"), R.id.minute_2, "field 'textMinute2'", TextView.class);
        target.textSecond1 = Utils.castView(Utils.findRequiredView(source, R.id.second_1, "field 'textSecond1'"), R.id.second_1, "field 'textSecond1'", TextView.class);
        target.textSecond2 = Utils.castView(Utils.findRequiredView(source, R.id.second_2, "field 'textSecond2'"), R.id.second_2, "field 'textSecond2'", TextView.class);
        // dataItems is bound to the promotion_view id, not one named after the field.
        target.dataItems = Utils.castView(Utils.findRequiredView(source, R.id.promotion_view, "field 'dataItems'"), R.id.promotion_view, "field 'dataItems'", LinearLayout.class);
        target.textBuyNow = Utils.castView(Utils.findRequiredView(source, R.id.text_buy_now, "field 'textBuyNow'"), R.id.text_buy_now, "field 'textBuyNow'", TextView.class);
        target.textGetPreNow = Utils.castView(Utils.findRequiredView(source, R.id.get_pre_now_lbl, "field 'textGetPreNow'"), R.id.get_pre_now_lbl, "field 'textGetPreNow'", TextView.class);
        target.textBuyPreNow = Utils.castView(Utils.findRequiredView(source, R.id.text_buy_now_pre, "field 'textBuyPreNow'"), R.id.text_buy_now_pre, "field 'textBuyPreNow'", TextView.class);
        target.userProfilePicMini = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_pic_mini, "field 'userProfilePicMini'"), R.id.user_profile_pic_mini, "field 'userProfilePicMini'", SimpleDraweeView.class);
        target.pbLoading = Utils.castView(Utils.findRequiredView(source, R.id.loading_progress, "field 'pbLoading'"), R.id.loading_progress, "field 'pbLoading'", ProgressBar.class);
        target.tvLoading = Utils.castView(Utils.findRequiredView(source, R.id.loading_text, "field 'tvLoading'"), R.id.loading_text, "field 'tvLoading'", TextView.class);
        target.ivErrorIcon = Utils.castView(Utils.findRequiredView(source, R.id.error_icon, "field 'ivErrorIcon'"), R.id.error_icon, "field 'ivErrorIcon'", ImageView.class);
        target.tvErrorMsg = Utils.castView(Utils.findRequiredView(source, R.id.error_msg, "field 'tvErrorMsg'"), R.id.error_msg, "field 'tvErrorMsg'", TextView.class);
        target.rlEmptyData = Utils.castView(Utils.findRequiredView(source, R.id.empty_data, "field 'rlEmptyData'"), R.id.empty_data, "field 'rlEmptyData'", RelativeLayout.class);
        target.rlLoadingView = Utils.castView(Utils.findRequiredView(source, R.id.loading_view, "field 'rlLoadingView'"), R.id.loading_view, "field 'rlLoadingView'", RelativeLayout.class);
        // Looked up and checked only; the result is not kept
        Utils.castView(Utils.findRequiredView(source, R.id.empty_details, "field 'tvEmptyDetail'"), R.id.empty_details, "field 'tvEmptyDetail'", TextView.class);
        view = Utils.findRequiredView(source,R.id.img_get_promotion,"field 'imgPromotionView' and method 'onGetPromotion'");
        // img_get_promotion is checked for its type but not stored on the fragment; only its click
        // listener uses it.
        Utils.castView(view,R.id.img_get_promotion,"field 'imgPromotionView'", RelativeLayout.class);
        viewGetPromotion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // planValid true starts a purchase through presenter; false shows the
                // already_bought_promotion message instead.
                if (target.planValid) {
                    target.presenter.purchasePlan();
                } else {
                    // getString on the fragment needs it attached to a context at click time.
                    String message = target.getString(R.string.already_bought_promotion);
                    Toast toast = Toast.makeText(target.activity, message, Toast.LENGTH_SHORT);
                    // Centred, with zero x and y offsets.
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    // Tints the toast's default background. This is skipped when getView() returns
                    // no view, and depends on the view having a background, which a custom toast
                    // view may not provide.
                    View toastView = toast.getView();
                    if (toastView != null) {
                        toastView.getBackground()
                                .setColorFilter(Color.parseColor("#8C272727"), PorterDuff.Mode.SRC_IN);
                    }
                    toast.show();
                }
            }
        });
        view = Utils.findRequiredView(source,R.id.btn_retry,"field 'btnRetry' and method 'onRetry'");
        target.btnRetry = Utils.castView(view,R.id.btn_retry,"field 'btnRetry'", Button.class);
        viewRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // A retry requests both promotions, in this order; this handler sets no loading
                // state itself.
                target.presenter.getPromation();
                target.presenter.getBoostPromotion();
            }
        });
        target.parentLayout = Utils.castView(Utils.findRequiredView(source,R.id.main_layout,"field 'parentLayout'"),R.id.main_layout,"field 'parentLayout'", RelativeLayout.class);
        target.imgPromation = Utils.castView(Utils.findRequiredView(source,R.id.img_promation,"field 'imgPromation'"),R.id.img_promation,"field 'imgPromation'", ImageView.class);
        target.textBoostPromotionOne = Utils.castView(Utils.findRequiredView(source,R.id.text_promotion_one,"field 'textBoostPromotionOne'"),R.id.text_promotion_one,"field 'textBoostPromotionOne'", TextView.class);
        target.textBoostPromotionTwo = Utils.castView(Utils.findRequiredView(source,R.id.text_promotion_two,"field 'textBoostPromotionTwo'"),R.id.text_promotion_two,"field 'textBoostPromotionTwo'", TextView.class);
        target.textBoostPromotionThree = Utils.castView(Utils.findRequiredView(source,R.id.text_promotion_three,"field 'textBoostPromotionThree'"),R.id.text_promotion_three,"field 'textBoostPromotionThree'", TextView.class);
        target.textBoostOneTime = Utils.castView(Utils.findRequiredView(source,R.id.text_boost_one,"field 'textBoostOneTime'"),R.id.text_boost_one,"field 'textBoostOneTime'", TextView.class);
        target.textBoostTwoTime = Utils.castView(Utils.findRequiredView(source,R.id.text_boost_two,"field 'textBoostTwoTime'"),R.id.text_boost_two,"field 'textBoostTwoTime'", TextView.class);
        target.textBoostThreeTime = Utils.castView(Utils.findRequiredView(source,R.id.text_boost_three,"field 'textBoostThreeTime'"),R.id.text_boost_three,"field 'textBoostThreeTime'", TextView.class);
        target.flCoinOne = Utils.castView(Utils.findRequiredView(source,R.id.fl_coin_one,"field 'flCoinOne'"),R.id.fl_coin_one,"field 'flCoinOne'", FrameLayout.class);
        target.flCoinTwo = Utils.castView(Utils.findRequiredView(source,R.id.fl_coin_two,"field 'flCoinTwo'"),R.id.fl_coin_two,"field 'flCoinTwo'", FrameLayout.class);
        target.flCoinThree = Utils.castView(Utils.findRequiredView(source,R.id.fl_coin_three,"field 'flCoinThree'"),R.id.fl_coin_three,"field 'flCoinThree'", FrameLayout.class);
        target.tvCoin = Utils.castView(Utils.findRequiredView(source, R.id.tv_coin, "field 'tvCoin'"), R.id.tv_coin, "field 'tvCoin'", TextView.class);
        // AdView is the Google Mobile Ads banner view; this class only binds it.
        target.mAdView = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'mAdView'"), R.id.adView, "field 'mAdView'", AdView.class);
        // img_get_premium has no field on the fragment; it is looked up only to attach this
        // listener.
        viewGetPremium = Utils.findRequiredView(source, R.id.img_get_premium, "method 'onGetPremium'");
        viewGetPremium.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Reads target.balancePresenter at click time, the same presenter the coin balance
                // tap uses.
                target.balancePresenter.handleSubscriptionGate();
            }
        });
        // Like the premium view, shake_view is looked up only for its click listener.
        viewShake = Utils.findRequiredView(source, R.id.shake_view, "method 'onGetShakeAndWin'");
        viewShake.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Uses target.activity, so it has to be set before the first tap.
                target.startActivity(new Intent(target.activity, ShakeAndWinActivity.class));
            }
        });
    }

    @Override
    public void unbind() {
        ProspectsFrg target = this.target;
        if ( target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is cleared before the fields, so even a later call that fails part way
        // cannot clear them twice.
        this.target = null;

        // Each field assigned in the constructor is cleared here; fields set elsewhere, such as
        // the presenters and planValid, are left alone.
        target.tvCoinBalance = null;
        target.textHours1 = null;
        target.textHours2 = null;
        target.textMinute1 = null;
        target.textMinute2 = null;
        target.textSecond1 = null;
        target.textSecond2 = null;
        target.dataItems = null;
        target.textBuyNow = null;
        target.textGetPreNow = null;
        target.textBuyPreNow = null;
        target.userProfilePicMini = null;
        target.pbLoading = null;
        target.tvLoading = null;
        target.ivErrorIcon = null;
        target.tvErrorMsg = null;
        target.rlEmptyData = null;
        target.rlLoadingView = null;
        target.btnRetry = null;
        target.parentLayout = null;
        target.imgPromation = null;
        target.textBoostPromotionOne = null;
        target.textBoostPromotionTwo = null;
        target.textBoostPromotionThree = null;
        target.textBoostOneTime = null;
        target.textBoostTwoTime = null;
        target.textBoostThreeTime = null;
        target.flCoinOne = null;
        target.flCoinTwo = null;
        target.flCoinThree = null;
        target.tvCoin = null;
        target.mAdView = null;

        // All five click views are detached, so none of the handlers can reach the fragment after
        // unbinding.
        viewCoinBalance.setOnClickListener(null);
        viewCoinBalance = null;
        viewGetPromotion.setOnClickListener(null);
        viewGetPromotion = null;
        viewRetry.setOnClickListener(null);
        viewRetry = null;
        viewGetPremium.setOnClickListener(null);
        viewGetPremium = null;
        viewShake.setOnClickListener(null);
        viewShake = null;
    }
}
