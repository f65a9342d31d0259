/*
 * Runs the coin shop screen. onCreate binds the views and subscribes BalanceObserver and
 * SubsExpireObserver to the presenter's balance and subscription-expiry streams, working on an io
 * thread and delivering on the main thread. It then shows a cached balance or fetches one,
 * requests the coin plans and, unless opened with isComingFromBroadcast, loads a rewarded ad. The
 * presenter reports back through the CoinPurchaseView methods, which show the loading, error,
 * empty, plan, balance and purchase-success states. showCoinPlans fills six fixed slots from plans
 * 0 to 5 when the subscription has expired, or from plans 6 to 11 otherwise, each with a discount
 * percent measured against 25 per 500 coins. onDestroy clears the presenter's disposables and
 * releases the view binding.
 */
package com.elvovel.livestory.addCoin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.CoinPlan;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.webPage.WebActivity;
import com.suresh.innapp_purches.InnAppSdk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.ActivePlanBottomSheet;
import unnamed.BalanceObserver;
import unnamed.BaseActivity;
import unnamed.CoinPlanUpdater;
import unnamed.CoinPurchasePresenter;
import unnamed.CoinPurchaseView;
import unnamed.DataManager;
import unnamed.StandardCoinPlanUpdater;
import unnamed.StringHelper;
import unnamed.SubsExpireObserver;

public class AddCoinActivity extends BaseActivity implements CoinPurchaseView
{
    /**
     * The class name, usable as a log tag.
     */
    public static final String TAG = AddCoinActivity.class.getName();
    public Unbinder unbinder;
    public Activity activity;
    /**
     * Replaced with a new instance on each loadRewardedAd call.
     */
    public RewardedAd rewardedAd;

    /**
     * Shown by showSubscriptionActive, so it must be set before that call.
     */
    public ActivePlanBottomSheet dialogFragment;
    public CoinPurchasePresenter presenter;
    public DataManager helper;
    public PreferenceTaskDataSource subscriptionManager;

    @BindView(R.id.tvYourBalance)
    public TextView tvYourBalance;

    @BindView(R.id.btnEarnCoin)
    public Button btnEarnCoin;

    /**
     * Tapping tvPremium hands the subscription check to the presenter.
     */
    @OnClick(R.id.tvPremium)
    public void getPremium()
    {
        presenter.checkSubscription();
    }

    @BindView(R.id.data_items)
    public GridLayout dataItems;

    @BindView(R.id.btnRetry)
    public Button btnRetry;

    @BindView(R.id.parent_layout)
    public RelativeLayout parentLayout;

    @BindView(R.id.rlEmptyData)
    public RelativeLayout rlEmptyData;

    @BindView(R.id.rlLoadingView)
    public RelativeLayout rlLoadingView;

    @BindView(R.id.pbLoading)
    public ProgressBar pbLoading;
    @BindView(R.id.tvLoading)
    public TextView tvLoading;

    @BindView(R.id.ivErrorIcon)
    public ImageView ivErrorIcon;

    @BindView(R.id.tvErrorMsg)
    public TextView tvErrorMsg;

    @BindView(R.id.purchase_succeed_rl)
    public RelativeLayout purchaseSucceedRl;

    @BindView(R.id.purchase_success_lottie)
    public LottieAnimationView purchaseSuccessLottie;

    @BindView(R.id.btnRecentTransaction)
    public ImageView btnRecentTransaction;

    @Override
    public void onBackPressed()
    {
        // Exits with a slide transition; overridePendingTransition must come right after finish to
        // apply to this exit.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_coin);

        // Binds against the decor view, so every @BindView field is usable from here until
        // onDestroy.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Both streams subscribe on an io thread and deliver on the main thread, so the observers
        // may touch views.
        presenter.balanceListener.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BalanceObserver(presenter));
        presenter.subsExpireHolder.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubsExpireObserver(presenter));

        // A cached balance is shown at once through the presenter's view if one is attached; a
        // null or empty balance triggers a fetch instead.
        if (!TextUtils.isEmpty(presenter.coinBalanceHolder.getCoinBalance()))
        {
            CoinPurchaseView view = presenter.view;
            if (view != null)
                view.showPurchaseResult(presenter.coinBalanceHolder.getCoinBalance());
        }
        else
            presenter.getCoinBalance();

        presenter.getCoinPlans();

        // When opened with isComingFromBroadcast, the transaction and earn buttons are hidden and
        // no ad is loaded.
        if (getIntent().getBooleanExtra("isComingFromBroadcast", false))
        {
            btnRecentTransaction.setVisibility(View.GONE);
            btnEarnCoin.setVisibility(View.GONE);
        }
        else
            loadRewardedAd();
    }

    @Override
    public void onDestroy()
    {
        // Clears the presenter's disposables, then releases the bindings, which sets the bound
        // view fields to null.
        presenter.disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void showPurchaseResult(String coinBalance)
    {
        // Null when this is called after onDestroy has unbound the views.
        if (tvYourBalance != null)
        {
            try
            {
                long coinAmount = Long.parseLong(coinBalance);
                // For example, with a comma grouping separator "1234567" formats as "1,234,567"
                // and shows "1.234.567 Coins". A balance that is not a number is shown unchanged
                // by the catch.
                tvYourBalance.setText(String.format("%,d", coinAmount).replace(",", ".") + " Coins");
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
                tvYourBalance.setText(coinBalance);
            }
        }
    }

    @Override
    public void showPurchaseSuccess()
    {
        purchaseSucceedRl.setVisibility(View.VISIBLE);
        purchaseSuccessLottie.playAnimation();
    }

    @Override
    public void showEmptyState()
    {
        // Skipped once the views are unbound.
        if (rlLoadingView != null && dataItems != null && rlEmptyData != null)
        {
            rlEmptyData.setVisibility(View.VISIBLE);
            dataItems.setVisibility(View.INVISIBLE);
            rlLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCoinPlans(ArrayList<CoinPlan> coinOffers)
    {
        // Each list holds the six plan slots in order, so index k in all four lists is the same
        // slot.
        final ArrayList<TextView> coinsViews = new ArrayList<>();
        final ArrayList<TextView> pricesViews = new ArrayList<>();
        final ArrayList<TextView> specialPricesViews = new ArrayList<>();
        final ArrayList<TextView> percentViews = new ArrayList<>();

        coinsViews.add(findViewById(R.id.text_campaign_one_coin));
        coinsViews.add(findViewById(R.id.text_campaign_two_coin));
        coinsViews.add(findViewById(R.id.text_campaign_three_coin));
        coinsViews.add(findViewById(R.id.text_campaign_four_coin));
        coinsViews.add(findViewById(R.id.text_campaign_five_coin));
        coinsViews.add(findViewById(R.id.text_campaign_six_coin));

        pricesViews.add(findViewById(R.id.text_campaign_one_price));
        pricesViews.add(findViewById(R.id.text_campaign_two_price));
        pricesViews.add(findViewById(R.id.text_campaign_three_price));
        pricesViews.add(findViewById(R.id.text_campaign_four_price));
        pricesViews.add(findViewById(R.id.text_campaign_five_price));
        pricesViews.add(findViewById(R.id.text_campaign_six_price));

        specialPricesViews.add(findViewById(R.id.text_campaign_one_discount_price));
        specialPricesViews.add(findViewById(R.id.text_campaign_two_discount_price));
        specialPricesViews.add(findViewById(R.id.text_campaign_three_discount_price));
        specialPricesViews.add(findViewById(R.id.text_campaign_four_discount_price));
        specialPricesViews.add(findViewById(R.id.text_campaign_five_discount_price));
        specialPricesViews.add(findViewById(R.id.text_campaign_six_discount_price));

        percentViews.add(findViewById(R.id.text_campaign_one_percent));
        percentViews.add(findViewById(R.id.text_campaign_two_percent));
        percentViews.add(findViewById(R.id.text_campaign_three_percent));
        percentViews.add(findViewById(R.id.text_campaign_four_percent));
        percentViews.add(findViewById(R.id.text_campaign_five_percent));
        percentViews.add(findViewById(R.id.text_campaign_six_percent));

        // With an expired subscription, the discount overlays and premium icons are hidden and
        // slots 0 to 5 take plans 0 to 5; otherwise the slots take plans 6 to 11. coinOffers needs
        // at least 6 entries here and 12 in the other branch, or get throws
        // IndexOutOfBoundsException.
        if (subscriptionManager.isSubsExpired())
        {
            ArrayList<View> prem_views = new ArrayList<>();
            prem_views.add(findViewById(R.id.discount_one_view));
            prem_views.add(findViewById(R.id.discount_two_view));
            prem_views.add(findViewById(R.id.discount_three_view));
            prem_views.add(findViewById(R.id.discount_four_view));
            prem_views.add(findViewById(R.id.discount_five_view));
            prem_views.add(findViewById(R.id.discount_six_view));
            prem_views.add(findViewById(R.id.icon_campaign_one_premium));
            prem_views.add(findViewById(R.id.icon_campaign_two_premium));
            prem_views.add(findViewById(R.id.icon_campaign_three_premium));
            prem_views.add(findViewById(R.id.icon_campaign_four_premium));
            prem_views.add(findViewById(R.id.icon_campaign_five_premium));
            prem_views.add(findViewById(R.id.icon_campaign_six_premium));

            for (View view : prem_views)
                view.setVisibility(View.GONE);

            for (int i = 0; i <= 5; i++)
            {
                int coinAmount = coinOffers.get(i).getNoOfCoinUnlock().getCoin();

                // The reference price is 25 for each whole 500 coins, by integer division. For
                // example, 1000 coins costing 40 gives ref_price 50 and 100 - 80 = 20 percent.
                int price_times = coinAmount / 500;
                int ref_price = 25 * price_times;
                double price_value = coinOffers.get(i).getCost().doubleValue();

                double th_value = 100 - price_value / ref_price * 100;

                int percent = (int) Math.round(th_value);

                // Activity.runOnUiThread runs the updater at once when called on the main thread,
                // and posts it when called from any other thread.
                runOnUiThread(new StandardCoinPlanUpdater(this, coinsViews, i, coinOffers, pricesViews, percent, percentViews));
            }
        }
        else
        {
            int counter = -1;
            for (int i = 6; i <= 11; i++)
            {
                // counter tracks the slot from 0 to 5 while i walks plans 6 to 11.
                ++counter;
                int coinAmount = coinOffers.get(i).getNoOfCoinUnlock().getCoin();

                int price_times = coinAmount / 500;
                int ref_price = 25 * price_times;
                double price_value = coinOffers.get(i).getCost().doubleValue();

                // Here 0.5 is added before rounding. For example, 2500 coins costing 100 gives
                // ref_price 125, and 100 - 80 + 0.5 = 20.5 rounds to 21.
                double th_value = 100 - price_value / ref_price * 100 + 0.5;

                int percent = (int) Math.round(th_value);

                runOnUiThread(new CoinPlanUpdater(this, coinsViews, counter, coinOffers, i, pricesViews, specialPricesViews, percent, percentViews));
            }
        }

        // Once every slot is queued, the loading and empty views give way to the plan grid.
        if (rlLoadingView != null && dataItems != null && rlEmptyData != null)
        {
            rlLoadingView.setVisibility(View.GONE);
            dataItems.setVisibility(View.VISIBLE);
            rlEmptyData.setVisibility(View.GONE);
        }
    }

    public final String formatPercent(int percent)
    {
        // For language "tr" the helper receives the sign before the number; otherwise 20 becomes
        // "20%".
        if (subscriptionManager.getSelectedLanguageIso().equals("tr"))
            return StringHelper.concatStringAndInt("%", percent);

        return percent + "%";
    }

    @Override
    public void showError(String msg)
    {
        // Skipped when the layout is unbound. The activity field must be set, because the colors
        // are read through it.
        if (parentLayout != null)
        {
            Snackbar snackbar = StringHelper.makeSnackbar("", msg, parentLayout, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            TextView snackbarTextView = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.colorAccent, snackbarView, R.id.snackbar_text);
            StringHelper.setTextColorAndShow(activity, R.color.white, snackbarTextView, snackbar);
        }
    }

    @Override
    public void showMessage(String msg)
    {
        // The same snackbar as showError, but with a dark gray background instead of the accent
        // color.
        Snackbar snackbar = StringHelper.makeSnackbar("", msg, parentLayout, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView snackbarTextView = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.dark_gray, snackbarView, R.id.snackbar_text);
        StringHelper.setTextColorAndShow(activity, R.color.white, snackbarTextView, snackbar);
    }

    @Override
    public void showTerms()
    {
        // The terms page opens in WebActivity, which receives its address and title as the "url"
        // and "title" extras.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", getString(R.string.urlTermsOfService));
        intent.putExtra("title", getString(R.string.terms_of_service));
        startActivity(intent);
    }

    @Override
    public void showLoading()
    {
        // The loading overlay doubles as the error panel, so the error parts are hidden and the
        // spinner is shown.
        btnRetry.setVisibility(View.GONE);
        tvErrorMsg.setVisibility(View.GONE);
        ivErrorIcon.setVisibility(View.GONE);
        tvLoading.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.VISIBLE);
        rlEmptyData.setVisibility(View.GONE);
        rlLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading()
    {
        if (rlLoadingView != null)
            rlLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(String msg)
    {
        // Turns the loading overlay into an error panel with retry; the grid goes INVISIBLE so it
        // keeps its layout space.
        btnRetry.setVisibility(View.VISIBLE);
        tvErrorMsg.setVisibility(View.VISIBLE);
        tvErrorMsg.setText(msg);
        ivErrorIcon.setVisibility(View.VISIBLE);
        tvLoading.setVisibility(View.GONE);
        pbLoading.setVisibility(View.GONE);
        dataItems.setVisibility(View.INVISIBLE);
        rlEmptyData.setVisibility(View.GONE);
        rlLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubscriptionActive()
    {
        // Showing a fragment that is already added throws, so a repeated call is ignored while the
        // sheet is up.
        if (dialogFragment.isAdded())
            return;

        dialogFragment.show(getSupportFragmentManager(), "Dialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The billing SDK gets the first claim on the result, and only results it does not handle
        // go to super.
        if (!InnAppSdk.getVendor().handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    public final void loadRewardedAd()
    {
        // The earn button stays disabled, with its disabled background, until the ad finishes
        // loading.
        btnEarnCoin.setEnabled(false);
        btnEarnCoin.setBackgroundResource(R.drawable.btn_earn_coin_disable);

        rewardedAd = new RewardedAd(this, getString(R.string.REWARDED_AD_UNIT_ID));

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded()
            {
                // The callback can arrive after onDestroy has nulled btnEarnCoin, and the catch
                // absorbs that case.
                try
                {
                    btnEarnCoin.setEnabled(true);
                    btnEarnCoin.setBackgroundResource(R.drawable.btn_earn_coin);
                }
                catch (NullPointerException e)
                {
                    e.printStackTrace();
                }
            }
        };
        rewardedAd.loadAd(adRequest, adLoadCallback);
    }
}
