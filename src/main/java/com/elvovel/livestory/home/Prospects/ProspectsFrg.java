/*
 * Fragment screen showing a timed promotion image with an hours-minutes-seconds countdown, the
 * prices and durations of three boost plans and the coin balance. Users whose subscription has
 * expired also get a banner ad. It is the PromotionView of PromotionPresenter: onViewCreated binds
 * views with ButterKnife, attaches itself with takeView and requests the promotion, boost plans
 * and balance, and the presenter answers through the show and hide callbacks. The countdown is
 * built in showPromotion but started only once Glide has loaded the image, and when it ends it
 * asks for the promotion again. onDestroy cancels the timer, unbinds and detaches. The public
 * collaborator fields are dereferenced without null checks, so they must be assigned before the
 * methods that use them run.
 */
package com.elvovel.livestory.home.Prospects;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.HomeModel.HomeAnimation;

import java.util.ArrayList;

import unnamed.BaseFragment;
import unnamed.ChatListController;
import unnamed.EmptyWalletCallback;
import unnamed.EmptyWalletDialog;
import unnamed.BoostTimerBottomSheet;
import unnamed.PromotionSelector;
import unnamed.ProspectsAdListener;
import unnamed.ProspectsSelectionListener;
import unnamed.PromotionPresenter;
import unnamed.PromotionView;
import unnamed.SpendCoinsCallback;
import unnamed.SpendCoinsDialog;
import unnamed.StringHelper;

public class ProspectsFrg extends BaseFragment implements PromotionView {

    @BindView(R.id.ivErrorIcon)
    public ImageView ivErrorIcon;
    @BindView(R.id.tvErrorMsg)
    public TextView tvErrorMsg;
    @BindView(R.id.tvLoading)
    public TextView tvLoading;
    @BindView(R.id.pbLoading)
    public ProgressBar pbLoading;

    public Activity activity;
    @BindView(R.id.userProfilePicMini)
    public SimpleDraweeView userProfilePicMini;
    @BindView(R.id.mAdView)
    public AdView mAdView;
    @BindView(R.id.rlEmptyData)
    public RelativeLayout rlEmptyData;
    @BindView(R.id.dataItems)
    public LinearLayout dataItems;
    @BindView(R.id.rlLoadingView)
    public RelativeLayout rlLoadingView;
    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;
    @BindView(R.id.btnRetry)
    public Button btnRetry;
    @BindView(R.id.flCoinOne)
    public FrameLayout flCoinOne;
    @BindView(R.id.flCoinTwo)
    public FrameLayout flCoinTwo;
    @BindView(R.id.flCoinThree)
    public FrameLayout flCoinThree;

    @BindView(R.id.imgPromation)
    public ImageView imgPromation;
    public Unbinder unbinder;

    public PromotionPresenter presenter;
    public PreferenceTaskDataSource preferenceDataSource;

    @BindView(R.id.textBoostPromotionOne)
    public TextView textBoostPromotionOne;
    @BindView(R.id.textBoostOneTime)
    public TextView textBoostOneTime;
    @BindView(R.id.textBoostPromotionTwo)
    public TextView textBoostPromotionTwo;
    @BindView(R.id.textBoostTwoTime)
    public TextView textBoostTwoTime;
    @BindView(R.id.textBoostPromotionThree)
    public TextView textBoostPromotionThree;
    @BindView(R.id.textBoostThreeTime)
    public TextView textBoostThreeTime;
    @BindView(R.id.textBuyNow)
    public TextView textBuyNow;
    @BindView(R.id.textBuyPreNow)
    public TextView textBuyPreNow;
    @BindView(R.id.textGetPreNow)
    public TextView textGetPreNow;

    public SpendCoinsDialog boostSpendDialog;
    public HomeAnimation homeAnimation;

    public boolean planValid;

    @BindView(R.id.textHours1)
    public TextView textHours1;
    @BindView(R.id.textHours2)
    public TextView textHours2;
    @BindView(R.id.textMinute1)
    public TextView textMinute1;
    @BindView(R.id.textMinute2)
    public TextView textMinute2;
    @BindView(R.id.textSecond1)
    public TextView textSecond1;
    @BindView(R.id.textSecond2)
    public TextView textSecond2;
    @BindView(R.id.tvCoin)
    public TextView tvCoin;

    public CountDownTimer countDownTimer;
    public PromotionSelector promotionLoader;
    public ChatListController balancePresenter;
    public EmptyWalletDialog emptyWalletDialog;
    public BoostTimerBottomSheet boostProfileDialog;

    @BindView(R.id.tvCoinBalance)
    public TextView tvCoinBalance;

    /**
     * Refreshes only the promotion and the balance; the boost plan prices keep whatever
     * showBoostPromotion last set.
     */
    @Override
    public void loadPromotions() {
        presenter.getPromation();
        balancePresenter.fetchCoinBalance();

    }

    @Override
    public void showBoostPromotion(ArrayList<BoostPromotionPlan> boostPlansList) {
        // Slots run in reverse list order: entry 2 fills the first row and entry 0 the third. The
        // list therefore needs at least three entries, or get throws IndexOutOfBoundsException.
        // Minutes use long integer division, e.g. 1,800,000 ms / 1000 / 60 = 30.
        textBoostPromotionOne.setText(String.valueOf(boostPlansList.get(2).getCost()));
        textBoostOneTime.setText(getResources().getString(R.string.minute, boostPlansList.get(2).getTimerInMs() / 1000 / 60));
        textBoostPromotionTwo.setText(String.valueOf(boostPlansList.get(1).getCost()));
        textBoostTwoTime.setText(getResources().getString(R.string.minute, boostPlansList.get(1).getTimerInMs() / 1000 / 60));
        textBoostPromotionThree.setText(String.valueOf(boostPlansList.get(0).getCost()));
        textBoostThreeTime.setText(getResources().getString(R.string.minute, boostPlansList.get(0).getTimerInMs() / 1000 / 60));
    }

    @Override
    public void showPromotion(PromotionPlan promotion) {
        // Reset for each promotion and cleared only when the plan reports isValid 0.
        planValid = true;
        long timeRemaining = promotion.getRemainInMs();
        String imageUrl = promotion.getImageUrl();

        if (promotion.getIsValid() == 0) {
            // Inserts a grayscale segment after "/upload/", e.g. ".../upload/v1/a.jpg" becomes
            // ".../upload/e_grayscale/v1/a.jpg". A URL without "/upload/" is left unchanged, and
            // imageUrl must be non-null here.
            imageUrl = imageUrl.replace("/upload/", "/upload/e_grayscale/");
            planValid = false;
        }
        textBuyNow.setText(String.valueOf(promotion.getPriceText()));

        // Ticks every 1000 ms over timeRemaining but is not started here: onResourceReady starts
        // it. The digits therefore begin counting only once the image is shown, and a failed image
        // load leaves the timer idle.
        countDownTimer = new CountDownTimer(timeRemaining, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (textHours1 != null && textMinute1 != null && textSecond1 != null) {
                    // Worked case: 3,725,400 ms left gives 3725 seconds. That is hours 3725 / 3600
                    // = 1, minutes (3725 / 60) % 60 = 2 and seconds 3725 % 60 = 5, shown as 01 02
                    // 05.
                    int seconds = (int) (millisUntilFinished / 1000);
                    String hoursStr = String.valueOf(seconds / 3600);
                    char hoursLeftChar = '0';
                    char hoursRightChar;
                    // A one-digit value keeps '0' as its left digit; a two-digit value is split
                    // across the two views.
                    if (hoursStr.length() == 2) {
                        hoursLeftChar = hoursStr.charAt(0);
                        hoursRightChar = hoursStr.charAt(1);
                    } else {
                        hoursRightChar = hoursStr.charAt(0);
                    }
                    textHours1.setText(String.valueOf(hoursLeftChar));
                    textHours2.setText(String.valueOf(hoursRightChar));

                    // The modulo keeps minutes in 0 to 59, so at most two digits; seconds below
                    // are bounded the same way.
                    String minutesStr = String.valueOf((seconds / 60) % 60);
                    char minutesLeftChar = '0';
                    char minutesRightChar;
                    if (minutesStr.length() == 2) {
                        minutesLeftChar = minutesStr.charAt(0);
                        minutesRightChar = minutesStr.charAt(1);
                    } else {
                        minutesRightChar = minutesStr.charAt(0);
                    }
                    textMinute1.setText(String.valueOf(minutesLeftChar));
                    textMinute2.setText(String.valueOf(minutesRightChar));

                    String secondsStr = String.valueOf(seconds % 60);
                    char secondsLeftChar = '0';
                    char secondsRightChar;
                    if (secondsStr.length() == 2) {
                        secondsLeftChar = secondsStr.charAt(0);
                        secondsRightChar = secondsStr.charAt(1);
                    } else {
                        secondsRightChar = secondsStr.charAt(0);
                    }
                    textSecond1.setText(String.valueOf(secondsLeftChar));
                    textSecond2.setText(String.valueOf(secondsRightChar));
                }
            }

            @Override
            public void onFinish() {
                // Requests the promotion again once the time runs out.
                cancel();
                presenter.getPromation();
            }
        };

        Glide.with(this)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Shows the error overlay with its retry button instead of the content.
                        // Returning false leaves Glide's own failure handling in place.
                        showErrorState(getResources().getString(R.string.connection_failed_text));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Content is revealed only here, after the image is ready, which is also
                        // when the countdown begins.
                        rlLoadingView.setVisibility(View.GONE);
                        dataItems.setVisibility(View.VISIBLE);
                        rlEmptyData.setVisibility(View.GONE);

                        countDownTimer.start();
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imgPromation);

    }

    @Override
    public void showBoostConfirmation(int planId, int coinSpent, int currentBalance) {
        // When this preference is true, the purchase is requested at once with no confirmation
        // dialog.
        if (preferenceDataSource.getShowDateCoinDialog()) {
            presenter.requestPlanPurchase(planId);
        } else {
            // The same dialog instance is reused, so a second request while it is attached is
            // ignored.
            if (boostSpendDialog.isAdded()) {
                return;
            }
            boostSpendDialog.setMessage(getResources().getString(R.string.boost_spend_coins, coinSpent, currentBalance));
            boostSpendDialog.setTitle(null);
            boostSpendDialog.setForWhat("boost");
            boostSpendDialog.dontShowAgain = false;
            boostSpendDialog.show(getParentFragmentManager(), "Dialog");
            // The callback, set after show, carries this fragment and planId.
            boostSpendDialog.setCallbackListener(new SpendCoinsCallback(ProspectsFrg.this, planId));
        }
    }


    @Override
    public void onBoostStarted() {
        // Runs the coin animation over tvCoin and the three coin frames.
        homeAnimation.startCoinAnimation(tvCoin, flCoinOne, flCoinTwo, flCoinThree);
    }

    //loader handling code
    @Override
    public void showProgress() {
        // rlLoadingView serves for both loading and error. This variant shows the spinner and
        // loading text and hides the error widgets and the empty-data view, leaving dataItems as
        // it was.
        btnRetry.setVisibility(View.GONE);
        tvErrorMsg.setVisibility(View.GONE);
        ivErrorIcon.setVisibility(View.GONE);
        tvLoading.setVisibility(View.VISIBLE);
        pbLoading.setVisibility(View.VISIBLE);
        rlEmptyData.setVisibility(View.GONE);
        rlLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorState(String e) {
        // Same overlay as showProgress, switched to error mode. dataItems becomes INVISIBLE rather
        // than GONE, so it keeps its layout space.
        btnRetry.setVisibility(View.VISIBLE);
        tvErrorMsg.setVisibility(View.VISIBLE);
        tvErrorMsg.setText(e);
        ivErrorIcon.setVisibility(View.VISIBLE);
        tvLoading.setVisibility(View.GONE);
        pbLoading.setVisibility(View.GONE);
        dataItems.setVisibility(View.INVISIBLE);
        rlEmptyData.setVisibility(View.GONE);
        rlLoadingView.setVisibility(View.VISIBLE);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; binding and presenter wiring happen in onViewCreated, once the view
        // exists.
        View rootView = inflater.inflate(R.layout.fragment_prospects_frg, container, false);


        return rootView;
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops further onTick and onFinish calls; onFinish would otherwise call
        // the presenter after dropView.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Unbinding sets the bound views to null, which the null checks in onTick and
        // hideProgress rely on.
        unbinder.unbind();
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the displayed balance each time the screen returns to the foreground.
        balancePresenter.showCoinBalance();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before takeView and the requests below, because the presenter's
        // callbacks write to bound views.
        unbinder = ButterKnife.bind(this, view);
        presenter.takeView(this);

        balancePresenter.showCoinBalance();
        // Results come back through showPromotion and showBoostPromotion.
        presenter.getPromation();
        presenter.getBoostPromotion();

        userProfilePicMini.setImageURI(preferenceDataSource.getProfilePicture());

        // An active subscription swaps in the premium labels; only an expired one loads the banner
        // ad below.
        if (!preferenceDataSource.isSubsExpired()) {
            textGetPreNow.setText(getString(R.string.active_plan_9));
            textBuyPreNow.setText("Premium");
        }

        // Uses activity, which must already be set.
        promotionLoader = new PromotionSelector(activity);
        promotionLoader.listener = new ProspectsSelectionListener(this);

        if (preferenceDataSource.isSubsExpired()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            mAdView.setAdListener(new ProspectsAdListener(ProspectsFrg.this));
        }
    }

    @Override
    public void showInsufficientCoins(int initialCoin) {
        // Ignores the call while the shared dialog is already attached; otherwise shows it with a
        // message formatted from initialCoin.
        if (emptyWalletDialog.isAdded()) {
            return;
        }
        String coinPlanMessage = activity.getResources().getString(R.string.empty_wallet_profile_boost_msg, initialCoin);

        emptyWalletDialog.show(getParentFragmentManager(), "Dialog");
        emptyWalletDialog.setMessage(coinPlanMessage);
        emptyWalletDialog.setCallbackListener(new EmptyWalletCallback(ProspectsFrg.this));
    }

    @Override
    public void hideProgress() {
        // The null check skips calls that arrive after unbind. It shows the empty-data view and
        // keeps dataItems INVISIBLE; the data becomes visible only through the image-ready path in
        // showPromotion.
        if (rlEmptyData != null) {
            rlEmptyData.setVisibility(View.VISIBLE);
            dataItems.setVisibility(View.INVISIBLE);
            rlLoadingView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showError(String error) {
        // The null check skips the snackbar once the views are unbound. Errors use the accent
        // background, while showMessage uses dark gray and has no such check.
        if (parentLayout != null) {

            Snackbar snackbar = StringHelper.makeSnackbar("", error, parentLayout, Snackbar.LENGTH_LONG);
            TextView textView = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.colorAccent, snackbar.getView(), R.id.snackbar_text);
            StringHelper.setTextColorAndShow(activity, R.color.white, textView, snackbar);
        }
    }

    @Override
    public void showMessage(String message) {
        Snackbar snackbar = StringHelper.makeSnackbar("", message, parentLayout, Snackbar.LENGTH_LONG);
        TextView textView = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.dark_gray, snackbar.getView(), R.id.snackbar_text);
        StringHelper.setTextColorAndShow(activity, R.color.white, textView, snackbar);
    }

    @Override
    public void showBoostAlreadyActive() {
        // Skipped while attached; otherwise shown with the boost expiry time stored in
        // preferences.
        if (boostProfileDialog.isAdded()) {
            return;
        } else {
            boostProfileDialog.show(getParentFragmentManager(), "Dialog");
            boostProfileDialog.setTitle(getResources().getString(R.string.boosted_profile_title));
            boostProfileDialog.setBoostExpireTime(preferenceDataSource.getBoostExpireTime());
        }
    }

}
