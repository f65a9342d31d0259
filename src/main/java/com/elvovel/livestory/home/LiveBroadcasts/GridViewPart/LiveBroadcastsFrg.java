/*
 * Runs the live broadcast grid screen: it binds views, registers itself as the presenter's view
 * and fills a two-column RecyclerView. An item click opens a coin spend dialog or an empty-wallet
 * dialog depending on the coin balance. When the subscription has expired it also loads banner and
 * interstitial ads and shows an interstitial on every fifth item click. A one-second Timer posts
 * CountdownRunnable ticks to mainHandler; the timer is restarted from onActivityResult and
 * cancelled in onDestroy. Presenter callbacks such as showNoBroadcasts and setBroadcastingState
 * switch which parts of the layout are visible.
 */
package com.elvovel.livestory.home.LiveBroadcasts.GridViewPart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.BannerAdListener;
import unnamed.BaseFragment;
import unnamed.BackKeyListener;
import unnamed.BroadcastAdapter;
import unnamed.BroadcastCallback;
import unnamed.ChatListController;
import unnamed.CoinSpendDialog;
import unnamed.CountdownRunnable;
import unnamed.EmptyWalletCallback;
import unnamed.EmptyWalletDialog;
import unnamed.LiveBroadcastsPresenter;
import unnamed.LiveBroadcastsView;
import unnamed.StartLiveDialog;

/**
 * Screen that shows the live broadcasts in a grid.
 */
public class LiveBroadcastsFrg extends BaseFragment implements LiveBroadcastsView {

    /**
     * Default for the int extras read in onActivityResult, so a missing extra reads as 0.
     */
    public static final int unusedZero = 0;
    /**
     * Countdown ticks are posted here so they run on this handler's thread rather than on the
     * Timer thread.
     */
    public final Handler mainHandler = new Handler();
    public LiveBroadcastsPresenter presenterView;
    public ChatListController presenter;
    public EmptyWalletDialog emptyWalletDialog;
    public CoinSpendDialog coinSpendDialog;
    public StartLiveDialog startBroadcastDialog;
    public BroadcastAdapter adapter;
    public PreferenceTaskDataSource preferenceDataSource;
    public GridLayoutManager layoutManager;
    public Activity activity;
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public InterstitialAdListener facebookAdListener;
    public InterstitialAd adMobInterstitialAd;
    /**
     * Replaced on every startCountdownTimer call. A cancelled java.util.Timer cannot schedule
     * again, so a new one is needed each time.
     */
    public Timer countdownTimer;

    //components that mapped with xml.
    public View rootLayoutView;
    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    @BindView(R.id.user_profile_pic_mini)
    public SimpleDraweeView userProfilePicMini;
    @BindView(R.id.tv_coin_balance)
    public TextView tvCoinBalance;
    @BindView(R.id.grid_view_layout_for_broadcasts)
    public RecyclerView recyclerView;
    @BindView(R.id.google_banner_view)
    public AdView googleBannerView;
    @BindView(R.id.close_broadcast_cover)
    public RelativeLayout closeBroadcastCover;
    @BindView(R.id.start_broadcast_btn)
    public Button startBroadcastBtn;
    @BindView(R.id.no_broadcast_available_rl)
    public RelativeLayout noBroadcastAvailableRl;
    @BindView(R.id.live_tv)
    public TextView liveTv;
    public Unbinder unbinder;
    /**
     * Set from the result extras in onActivityResult just before the countdown restarts.
     */
    public int totalCountingTime = 0;
    public int neededCoinCount = 0;

    @Override
    public void onBroadcastItemClick(final int pos, final int coin) {
        // The counter is incremented before the check, so clicks 5, 10 and 15 qualify while 4 and
        // 6 do not.
        preferenceDataSource.setLiveStoryClickedCount(preferenceDataSource.getLiveStoryClickedCount() + 1);
        if (preferenceDataSource.isSubsExpired() && preferenceDataSource.getLiveStoryClickedCount() % 5 == 0) {
            // Facebook is tried first and AdMob second; if neither is ready nothing shows on this
            // click and both are reloaded. Both ad fields are created only by loadInterstitialAds,
            // which onCreateView calls when isSubsExpired() is true.
            if (facebookInterstitialAd.isAdLoaded() && !facebookInterstitialAd.isAdInvalidated()) {
                facebookInterstitialAd.show();
            } else {
                if (adMobInterstitialAd.isLoaded()) {
                    adMobInterstitialAd.show();
                } else {
                    loadInterstitialAds();
                }
            }
        }

        if (presenterView.getCoinBalance() < coin) {
            showEmptyWalletDialog(coin);
        } else {
            coinSpendDialog.setCallbackListener(new BroadcastCallback(this, pos));
            coinSpendDialog.setOnKeyListener(BackKeyListener.listener);
            coinSpendDialog.show();
            coinSpendDialog.priceView.setText(String.format(activity.getResources().getString(R.string.slash_min), coin));
        }
    }

    @Override
    public void showNoBroadcasts() {
        startBroadcastBtn.setVisibility(View.GONE);
        noBroadcastAvailableRl.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }


    @Override
    public void setBroadcastingState(boolean stateEnabled) {
        // The store is refreshed on every state change, whichever way it goes.
        presenterView.broadcastStore.refresh();
        // Enabled shows the start button and the grid and hides the closed cover. Disabled does
        // the reverse and puts the app name in the header.
        if (stateEnabled) {
            startBroadcastBtn.setVisibility(View.VISIBLE);
            closeBroadcastCover.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            liveTv.setText(activity.getResources().getString(R.string.live_broadcasts_text_for_grid_header));
        } else {
            startBroadcastBtn.setVisibility(View.GONE);
            closeBroadcastCover.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            liveTv.setText(activity.getResources().getString(R.string.app_name));
        }
        liveTv.setVisibility(View.VISIBLE);
    }

    /**
     * Each call builds new AdMob and Facebook interstitials and starts loading both, replacing the
     * instances held in the fields.
     */
    public void loadInterstitialAds() {
        //setup ad mob ads.
        adMobInterstitialAd = new InterstitialAd(activity);
        adMobInterstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_AD_UNIT_ID_LIVEBROADCAST));
        adMobInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Closing an AdMob ad reruns the whole method, so the Facebook ad is recreated
                // too.
                loadInterstitialAds();
            }
        });
        adMobInterstitialAd.loadAd(new AdRequest.Builder().build());

        //setup the facebook ads.
        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(activity, getResources().getString(R.string.FACEBOOK_FULL_SCREEN_AD_LIVEBROADCAST));

        // Create listeners for the Interstitial Ad
        facebookAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            // After dismissal the same Facebook instance reloads with the same listener, while the
            // AdMob path builds new objects.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                facebookInterstitialAd.loadAd(
                        facebookInterstitialAd.buildLoadAdConfig()
                                .withAdListener(facebookAdListener)
                                .build());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.i("devlog2000", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        facebookInterstitialAd.loadAd(
                facebookInterstitialAd.buildLoadAdConfig()
                        .withAdListener(facebookAdListener)
                        .build());
    }

    /**
     * Every call cancels the previous Timer before starting a new one, so only one timer runs at
     * a time. Ticks run on a timer thread and are posted to the main thread, once per second
     * starting now.
     */
    public final void startCountdownTimer(final boolean isNewTimer) {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Timer.cancel does not remove ticks already queued on mainHandler, so they are cleared
        // here before the new timer starts.
        mainHandler.removeCallbacksAndMessages(null);
        countdownTimer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                // Inside the TimerTask, this is the task itself, which CountdownRunnable receives
                // along with the fragment and isNewTimer.
                mainHandler.post(new CountdownRunnable(LiveBroadcastsFrg.this, this, isNewTimer));
            }
        };
        countdownTimer.scheduleAtFixedRate(doAsynchronousTask, 0, 1000);
    }

    public void showEmptyWalletDialog(final int neededCoinCount) {
        // DialogFragment.show throws IllegalStateException for a fragment that is already added,
        // so a request while the dialog is up is ignored.
        if (emptyWalletDialog.isAdded()) {
            return;
        }
        emptyWalletDialog.show(getParentFragmentManager(), "Dialog");
        // The count is grouped and commas then become dots: 12500 formats as "12,500" and becomes
        // "12.500". %,d uses the default locale's grouping separator, so where that separator is
        // not a comma nothing is replaced.
        emptyWalletDialog.setMessage(activity.getResources().getString(R.string.empty_wallet_broadcast_chat_private_msg, String.format("%,d", Long.parseLong(String.valueOf(neededCoinCount))).replace(",", ".")));
        emptyWalletDialog.setDrawableIcon(activity);
        emptyWalletDialog.setCallbackListener(new EmptyWalletCallback(this));
    }

    @Override
    public void showSnackbar(int messageResId) {
        String message = getString(messageResId);
        // Snackbar.make throws IllegalArgumentException when it finds no suitable parent above
        // rootView; the message is then dropped and only a stack trace is printed.
        try {
            Snackbar snackbar = Snackbar.make(rootView, "" + message, Snackbar.LENGTH_LONG);
            View snackBarView = snackbar.getView();
            snackBarView.setBackgroundColor(activity.getColor(R.color.colorAccent));
            TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(activity.getColor(R.color.white));
            snackbar.show();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("Timer", "requestCode: " + requestCode);
        Log.e("Timer", "REQUEST_CODE: 11");
        Log.e("Timer", "resultCode: " + resultCode);
        Log.e("Timer", "RESULT_CODE: 12");

        // Request 11 with result 12 restarts the countdown from the returned totalCountingTime.
        // Result 13 does the same and may also open the empty-wallet dialog. Other codes do
        // nothing.
        if (requestCode == 11 && resultCode == 12) {
            totalCountingTime = data.getIntExtra("totalCountingTime", unusedZero);
            Log.e("Timer", "totalCountingTimeForFrg: " + totalCountingTime);
            presenterView.resetBroadcastState();
            startCountdownTimer(true);
        } else if (requestCode == 11 && resultCode == 13) {
            totalCountingTime = data.getIntExtra("totalCountingTime", unusedZero);
            int neededCoin = data.getIntExtra("neededCoin", unusedZero);
            Log.e("Timer", "totalCountingTimeForFrg: " + totalCountingTime);
            Log.e("LOGTEST", "neededCoin: " + neededCoin);
            presenterView.resetBroadcastState();
            startCountdownTimer(true);
            // A neededCoin of 0, including a missing extra, skips the dialog.
            if (neededCoin != 0) {
                showEmptyWalletDialog(neededCoin);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootLayoutView = inflater.inflate(R.layout.fragment_live_broadcast, container, false);
        // requireNonNull throws at once if presenterView was never set, before anything else
        // depends on it.
        Objects.requireNonNull(presenterView).view = this;
        // Binding must come before any use of the @BindView fields below, starting with
        // userProfilePicMini.
        unbinder = ButterKnife.bind(this, rootLayoutView);
        userProfilePicMini.setImageURI(preferenceDataSource.getProfilePicture());
        //init presenter.
        presenter.showCoinBalance();

        // Banner and interstitial ads load only for an expired subscription, and
        // onBroadcastItemClick uses the interstitial fields created here.
        if (preferenceDataSource.isSubsExpired()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            googleBannerView.loadAd(adRequest);
            googleBannerView.setAdListener(new BannerAdListener(this));
            loadInterstitialAds();
        }

        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setPresenter(presenterView);
        recyclerView.setAdapter(adapter);
        recyclerView.scheduleLayoutAnimation();
        presenterView.getLiveBroadcastStatus();
        // false marks the first timer of this view, as opposed to the true passed after an
        // activity result.
        startCountdownTimer(false);

        return rootLayoutView;
    }

    @Override
    public void onDestroy() {
        // Stopping the timer and clearing the handler keeps further ticks from running against a
        // destroyed fragment.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        mainHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        if (googleBannerView != null) {
            googleBannerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every grid item each time the fragment resumes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
