/*
 * Wires the add-coin screen's layout into an AddCoinActivity. The constructor finds each required
 * view under source, casts it and stores it in the activity's fields. Clickable views get
 * debouncing listeners that call back into the activity, its presenter, its rewarded ad or its
 * subscription manager. The views that carry listeners are also kept in this object's own fields,
 * so unbind can detach them later. The constructor runs once the layout exists, and unbind runs
 * once at teardown; a second unbind throws because target is then null.
 */
package com.elvovel.livestory.addCoin;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.elvovel.livestory.R;
import com.elvovel.livestory.coinWallet.CoinWalletActivity;

import unnamed.RewardListener;

/**
 * The twelve View fields below are only handles for unbind, so it can remove listeners even from
 * views the activity never stores, such as the six campaign tiles and the close button.
 */
public class AddCoinActivity_ViewBinding implements Unbinder {
    public AddCoinActivity target;

    public View btnRetryView;
    public View btnEarnCoinView;
    public View btnRecentTransactionView;
    public View closeButtonView;
    public View bottomView;
    public View campaignOneView;
    public View campaignTwoView;
    public View campaignThreeView;
    public View campaignFourView;
    public View campaignFiveView;
    public View campaignSixView;
    public View purchaseContinueView;

    /**
     * Every lookup goes through findRequiredView and castView, so a layout without one of these
     * ids, or with a view of another class there, makes binding throw instead of leaving a null
     * field. The quoted strings only name the field or method in that error.
     */
    public AddCoinActivity_ViewBinding(final AddCoinActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'");
        target.parentLayout = Utils.castView(view, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_your_balance, "field 'tvYourBalance'");
        target.tvYourBalance = Utils.castView(view, R.id.tv_your_balance, "field 'tvYourBalance'", TextView.class);

        // These loading, error and empty-state views are only stored here; showing and hiding them
        // is left to the activity.
        view = Utils.findRequiredView(source, R.id.loading_progress, "field 'pbLoading'");
        target.pbLoading = Utils.castView(view, R.id.loading_progress, "field 'pbLoading'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.loading_text, "field 'tvLoading'");
        target.tvLoading = Utils.castView(view, R.id.loading_text, "field 'tvLoading'", TextView.class);
        view = Utils.findRequiredView(source, R.id.error_icon, "field 'ivErrorIcon'");
        target.ivErrorIcon = Utils.castView(view, R.id.error_icon, "field 'ivErrorIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.error_msg, "field 'tvErrorMsg'");
        target.tvErrorMsg = Utils.castView(view, R.id.error_msg, "field 'tvErrorMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.empty_data, "field 'rlEmptyData'");
        target.rlEmptyData = Utils.castView(view, R.id.empty_data, "field 'rlEmptyData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.loading_view, "field 'rlLoadingView'");
        target.rlLoadingView = Utils.castView(view, R.id.loading_view, "field 'rlLoadingView'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetry'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
        btnRetryView = view;
        // Retry asks the presenter for the balance first and then for the plans. target.presenter
        // must already be set when the first click arrives, because this binder never assigns it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.presenter.getCoinBalance();
                target.presenter.getCoinPlans();
            }
        });

        view = Utils.findRequiredView(source, R.id.data_item, "field 'dataItems'");
        target.dataItems = Utils.castView(view, R.id.data_item, "field 'dataItems'", GridLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_earn_coin, "field 'btnEarnCoin' and method 'earnFreeCoin'");
        target.btnEarnCoin = Utils.castView(view, R.id.btn_earn_coin, "field 'btnEarnCoin'", Button.class);
        btnEarnCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The ad is shown only if it has finished loading. Otherwise the click just logs
                // and nothing is queued or reloaded, so the user has to tap again later.
                if (target.rewardedAd.isLoaded()) {
                    target.rewardedAd.show(target, new RewardListener(target));
                } else {
                    Log.e(AddCoinActivity.TAG, "earnFreeCoin: reward video ad not loaded yet!!");
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_recent_transaction, "field 'btnRecentTransaction' and method 'addCoin'");
        target.btnRecentTransaction = Utils.castView(view, R.id.btn_recent_transaction, "field 'btnRecentTransaction'", ImageView.class);
        btnRecentTransactionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This button opens the coin wallet screen rather than acting on the current one,
                // using the activity reference held in target.activity.
                target.startActivity(new Intent(target.activity, CoinWalletActivity.class));
                // The slide animation is set right after startActivity because that is when the
                // platform applies an override to the transition just started; called earlier, it
                // would not affect this launch.
                target.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        // This overlay and its animation are the two views the continue handler below hides and
        // stops.
        view = Utils.findRequiredView(source, R.id.purchase_succeed, "field 'purchaseSucceedRl'");
        target.purchaseSucceedRl = Utils.castView(view, R.id.purchase_succeed, "field 'purchaseSucceedRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.purchase_success_lottie, "field 'purchaseSuccessLottie'");
        target.purchaseSuccessLottie = Utils.castView(view, R.id.purchase_success_lottie, "field 'purchaseSuccessLottie'", LottieAnimationView.class);

        closeButtonView = Utils.findRequiredView(source, R.id.close_button, "method 'close'");
        closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The close button behaves like the back key, so any back handling the activity
                // defines runs here as well.
                target.onBackPressed();
            }
        });
        bottomView = Utils.findRequiredView(source, R.id.bottom_view, "method 'getPremium'");
        bottomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getPremium();
            }
        });
        campaignOneView = Utils.findRequiredView(source, R.id.campaign_one, "method 'campaignOne'");
        campaignOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each of the six campaign tiles passes its own position, 0 to 5, when the
                // subscription is expired, and that position plus 6 when it is not. For example,
                // campaign three sends 2 when expired and 8 otherwise. The activity's
                // subscriptionManager must be set before any tile is tapped.
                if (target.subscriptionManager.isSubsExpired()) {
                    target.presenter.purchaseCoinPlan(0);
                } else {
                    target.presenter.purchaseCoinPlan(6);
                }
            }
        });
        campaignTwoView = Utils.findRequiredView(source, R.id.campaign_two, "method 'campaignTwo'");
        campaignTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.subscriptionManager.isSubsExpired()) {
                    target.presenter.purchaseCoinPlan(1);
                } else {
                    target.presenter.purchaseCoinPlan(7);
                }
            }
        });
        campaignThreeView = Utils.findRequiredView(source, R.id.campaign_three, "method 'campaignThree'");
        campaignThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.subscriptionManager.isSubsExpired()) {
                    target.presenter.purchaseCoinPlan(2);
                } else {
                    target.presenter.purchaseCoinPlan(8);
                }
            }
        });
        campaignFourView = Utils.findRequiredView(source, R.id.campaign_four, "method 'campaignFour'");
        campaignFourView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.subscriptionManager.isSubsExpired()) {
                    target.presenter.purchaseCoinPlan(3);
                } else {
                    target.presenter.purchaseCoinPlan(9);
                }
            }
        });
        campaignFiveView = Utils.findRequiredView(source, R.id.campaign_five, "method 'campaignFive'");
        campaignFiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.subscriptionManager.isSubsExpired()) {
                    target.presenter.purchaseCoinPlan(4);
                } else {
                    target.presenter.purchaseCoinPlan(10);
                }
            }
        });
        campaignSixView = Utils.findRequiredView(source, R.id.campaign_six, "method 'campaignSix'");
        campaignSixView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.subscriptionManager.isSubsExpired()) {
                    target.presenter.purchaseCoinPlan(5);
                } else {
                    target.presenter.purchaseCoinPlan(11);
                }
            }
        });
        // Continue hides the success overlay and then stops the Lottie animation.
        purchaseContinueView = Utils.findRequiredView(source, R.id.purchase_succeed_continue_tv, "method 'onPurchaseContinue'");
        purchaseContinueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.purchaseSucceedRl.setVisibility(View.GONE);
                target.purchaseSuccessLottie.cancelAnimation();
            }
        });
    }

    @Override
    public void unbind() {
        // target is the marker for "still bound", so checking it first makes a repeated unbind
        // fail fast instead of touching an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The local copy lets the rest of the method reach the activity after the field has been
        // cleared.
        AddCoinActivity targetTemp = target;
        target = null;


        // Dropping these references means the activity no longer holds the layout's views through
        // them once the screen is torn down.
        targetTemp.parentLayout = null;
        targetTemp.tvYourBalance = null;
        targetTemp.pbLoading = null;
        targetTemp.tvLoading = null;
        targetTemp.ivErrorIcon = null;
        targetTemp.tvErrorMsg = null;
        targetTemp.rlEmptyData = null;
        targetTemp.rlLoadingView = null;
        targetTemp.btnRetry = null;
        targetTemp.dataItems = null;
        targetTemp.btnEarnCoin = null;
        targetTemp.btnRecentTransaction = null;
        targetTemp.purchaseSucceedRl = null;
        targetTemp.purchaseSuccessLottie = null;

        // Listeners are removed from the views themselves because each anonymous listener holds
        // the activity. Only after that is each handle cleared.
        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
        btnEarnCoinView.setOnClickListener(null);
        btnEarnCoinView = null;
        btnRecentTransactionView.setOnClickListener(null);
        btnRecentTransactionView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        bottomView.setOnClickListener(null);
        bottomView = null;
        campaignOneView.setOnClickListener(null);
        campaignOneView = null;
        campaignTwoView.setOnClickListener(null);
        campaignTwoView = null;
        campaignThreeView.setOnClickListener(null);
        campaignThreeView = null;
        campaignFourView.setOnClickListener(null);
        campaignFourView = null;
        campaignFiveView.setOnClickListener(null);
        campaignFiveView = null;
        campaignSixView.setOnClickListener(null);
        campaignSixView = null;
        purchaseContinueView.setOnClickListener(null);
        purchaseContinueView = null;
    }
}
