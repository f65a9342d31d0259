/*
 * Runs the home screen, a host for five tab fragments (discovery, prospects, live broadcasts,
 * chats and settings) that sit in one container and are switched by hiding the others in one
 * fragment transaction rather than being replaced. Through its HomeView methods it switches tabs,
 * pushes coin balances and badge counts into the tabs and the bottom bar, and raises update,
 * boost, wallet, password and prompt dialogs, several of them held by the discovery fragment.
 * onCreate opens the first tab, starts the presenter's loads and subscriptions, and loads two
 * interstitial ads that showInterstitialAd picks from in a fixed order. Activity results go first
 * to the in-app purchase SDK, then to the presenter, and only then to this class's own request
 * codes.
 */
package com.elvovel.livestory.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.AppSetting.AppSettingFrag;
import com.elvovel.livestory.home.Chats.ChatsFragment;
import com.elvovel.livestory.home.Discover.DiscoveryFrag;
import com.elvovel.livestory.home.HomeModel.UserRights;
import com.elvovel.livestory.home.LiveBroadcasts.GridViewPart.LiveBroadcastsFrg;
import com.elvovel.livestory.home.Prospects.ProspectsFrg;
import com.elvovel.livestory.util.CustomBottomNavigationView.NavigationItems;
import com.elvovel.livestory.webPage.WebActivity;
import com.suresh.innapp_purches.InnAppSdk;

import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.BoostCoinsCallback;
import unnamed.CancelListener;
import unnamed.ChatListController;
import unnamed.EmptyWalletBoostCallback;
import unnamed.EmptyWalletCallback;
import unnamed.ExitRunnable;
import unnamed.HomeView;
import unnamed.InterstitialDelayRunnable;
import unnamed.NavigationBar;
import unnamed.NavigationSelectedListener;
import unnamed.PasswordPositiveListener;
import unnamed.PromptDialog;
import unnamed.SpendCoinsDialog;
import unnamed.UpdateNegativeListener;
import unnamed.UpdatePositiveListener;

public class HomeActivity extends BaseActivity implements HomeView {

    public static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Used in place of this for resources, dialogs and transitions; loadInterstitialAds reads it
     * during onCreate, so it must already be set by then.
     */
    public Activity activity;
    @BindView(R.id.home_frg_container)
    public FrameLayout fragContainer;
    @BindView(R.id.custom_nav_bottom)
    public RelativeLayout navButtons;
    public PreferenceTaskDataSource preferences;
    public Unbinder unbinder;
    public ChatListController presenter;

    /**
     * Every tab transaction and the back-stack pop in onBackPressed use this manager; it must be
     * set before onCreate calls showFragment.
     */
    public FragmentManager fragmentManager;

    /**
     * Set by the first back press; while it is true, the next back press leaves the screen.
     */
    public boolean exitPressed = false;

    public SpendCoinsDialog boostDialog;

    /**
     * Holds only the most recent update dialog, so dismissUpdateDialog closes that one and no
     * earlier one.
     */
    public AlertDialog updateDialog;

    public NavigationBar bottomNavigation;

    public DiscoveryFrag discoveryFrag;
    public ProspectsFrg prospectsFrag;
    public ChatsFragment chatsFrag;
    public LiveBroadcastsFrg liveBroadcastsFrag;
    public AppSettingFrag settingsFrag;

    public com.facebook.ads.InterstitialAd fbInterstitial;
    public InterstitialAdListener fbInterstitialListener;
    public InterstitialAd adMobInterstitial;

    public PromptDialog promptDialog;
    /**
     * Time in milliseconds of the last fragment add that addFragment let through; 0 lets the next
     * add pass its 450 ms check.
     */
    public long lastTransactionTime;


    @Override
    public void showNavButtons() {
        // The shared flag is cleared before the slide starts, so other code treats the bar as
        // shown at once.
        AppController.getInstance().isHideNav = false;
        navButtons.setVisibility(View.VISIBLE);
        // Starts one container height below its place and slides up over 800 ms; fillAfter keeps
        // the bar at the end position afterwards.
        TranslateAnimation anim = new TranslateAnimation(
                0,
                0,
                fragContainer.getHeight(),
                0);
        anim.setDuration(800);
        anim.setFillAfter(true);
        navButtons.startAnimation(anim);
    }

    @Override
    public void updateSettings() {
        settingsFrag.updateCounts();
        settingsFrag.updateUnReadData();
    }

    @Override
    public void resetDiscoverCard() {
        // Marks the list for refresh, then takes the holder of the card at adapter position 0 and
        // swipes it in direction 1 through the list's touch helper.
        discoveryFrag.listFragment.needsUpdate = true;
        RecyclerView.ViewHolder childViewHolder = discoveryFrag.listFragment.item_list.findViewHolderForAdapterPosition(0);
        discoveryFrag.listFragment.itemTouchHelper.swipeTo(childViewHolder, 1);
    }


    @Override
    public void openForResult(final Intent intent) {
        // Results for request code 142 reach onActivityResult, which has no branch of its own for
        // it, so they are left to the SDK, the presenter or the base class.
        activity.startActivityForResult(intent, 142);
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void setBadgeCount(String count, boolean isNotification) {

        if (bottomNavigation.badgeView != null) {
            // count must be numeric text, since it is parsed before any check. "0" and negatives
            // such as "-3" hide the badge; "12" is shown as is.
            int countNumeric = Integer.parseInt(count);
            if (count.equals("0")) {
                bottomNavigation.badgeView.setVisibility(View.GONE);
            } else if (countNumeric < 0) {
                bottomNavigation.badgeView.setVisibility(View.GONE);
            } else {
                bottomNavigation.badgeView.setText(count);
                bottomNavigation.badgeView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showEmptyWalletSuperLikeDialog() {
        // This dialog is shared with showEmptyWalletBoostDialog; while either message is showing,
        // the other call does nothing.
        if (!discoveryFrag.emptyWalletDialog.isAdded()) {
            String message = discoveryFrag.activity.getResources().getString(R.string.empty_wallet_superlike_msg);
            discoveryFrag.emptyWalletDialog.show(discoveryFrag.getParentFragmentManager(), "Dialog");
            discoveryFrag.emptyWalletDialog.setMessage(message);
            discoveryFrag.emptyWalletDialog.setCallbackListener(new EmptyWalletCallback(discoveryFrag));
        }

    }

    @Override
    public void setMessageBadge(String countStr, boolean isHidden) {
        // isHidden alone decides visibility; countStr is shown as given, with no parsing or zero
        // check.
        TextView messageCount = bottomNavigation.msgCounterView;
        if (messageCount != null) {
            if (isHidden) {
                messageCount.setVisibility(View.GONE);
            } else {
                messageCount.setText(countStr);
                messageCount.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void showFragment(int fragCounter, Bundle bundle) {
        // fragCounter maps 0 to discovery, 1 to prospects, 2 to live broadcasts, 3 to chats and 4
        // to settings; any other value opens a transaction that is never committed, so nothing
        // changes.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (fragCounter) {
            case 0:
                if (prospectsFrag.isAdded())
                    transaction.hide(prospectsFrag);
                if (liveBroadcastsFrag.isAdded())
                    transaction.hide(liveBroadcastsFrag);
                if (chatsFrag.isAdded())
                    transaction.hide(chatsFrag);
                if (settingsFrag.isAdded())
                    transaction.hide(settingsFrag);

                // An already added tab is shown as is, so the bundle is ignored for it;
                // commitAllowingStateLoss lets the switch go through even after state has been
                // saved.
                if (discoveryFrag.isAdded()) {
                    transaction.show(discoveryFrag);
                    transaction.commitAllowingStateLoss();
                } else {
                    // Arguments are set only before the first add. The hides queued above ride in
                    // the same uncommitted transaction handed to the presenter, so they take
                    // effect only when that transaction is committed.
                    discoveryFrag.setArguments(bundle);
                    presenter.attachFragment(transaction, discoveryFrag);
                }
                break;
            case 1:
                if (discoveryFrag.isAdded())
                    transaction.hide(discoveryFrag);
                if (liveBroadcastsFrag.isAdded())
                    transaction.hide(liveBroadcastsFrag);
                if (chatsFrag.isAdded())
                    transaction.hide(chatsFrag);
                if (settingsFrag.isAdded())
                    transaction.hide(settingsFrag);

                if (prospectsFrag.isAdded()) {
                    transaction.show(prospectsFrag);
                    transaction.commitAllowingStateLoss();
                } else {
                    prospectsFrag.setArguments(bundle);
                    presenter.attachFragment(transaction, prospectsFrag);
                }
                break;
            case 2:
                if (discoveryFrag.isAdded())
                    transaction.hide(discoveryFrag);
                if (prospectsFrag.isAdded())
                    transaction.hide(prospectsFrag);
                if (chatsFrag.isAdded())
                    transaction.hide(chatsFrag);
                if (settingsFrag.isAdded())
                    transaction.hide(settingsFrag);

                if (liveBroadcastsFrag.isAdded()) {
                    transaction.show(liveBroadcastsFrag);
                    transaction.commitAllowingStateLoss();
                } else {
                    liveBroadcastsFrag.setArguments(bundle);
                    presenter.attachFragment(transaction, liveBroadcastsFrag);
                }
                break;
            case 3:
                if (discoveryFrag.isAdded())
                    transaction.hide(discoveryFrag);
                if (prospectsFrag.isAdded())
                    transaction.hide(prospectsFrag);
                if (liveBroadcastsFrag.isAdded())
                    transaction.hide(liveBroadcastsFrag);
                if (settingsFrag.isAdded())
                    transaction.hide(settingsFrag);

                if (chatsFrag.isAdded()) {
                    transaction.show(chatsFrag);
                    transaction.commitAllowingStateLoss();
                } else {
                    chatsFrag.setArguments(bundle);
                    presenter.attachFragment(transaction, chatsFrag);
                }
                break;
            case 4:
                if (discoveryFrag.isAdded())
                    transaction.hide(discoveryFrag);
                if (prospectsFrag.isAdded())
                    transaction.hide(prospectsFrag);
                if (liveBroadcastsFrag.isAdded())
                    transaction.hide(liveBroadcastsFrag);
                if (chatsFrag.isAdded())
                    transaction.hide(chatsFrag);

                if (settingsFrag.isAdded()) {
                    transaction.show(settingsFrag);
                    transaction.commitAllowingStateLoss();
                } else {
                    settingsFrag.setArguments(bundle);
                    presenter.attachFragment(transaction, settingsFrag);
                }
                break;
        }
    }

    public void loadInterstitialAds() {

        // Each call builds a new AdMob interstitial and a new Facebook interstitial and replaces
        // the previous objects in the fields.
        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.INTERSTITIAL_AD_UNIT_ID));
        adMobInterstitial.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdLoaded() {
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int adError) {
                                            }

                                            @Override
                                            public void onAdOpened() {
                                            }

                                            @Override
                                            public void onAdClicked() {
                                            }

                                            @Override
                                            public void onAdLeftApplication() {
                                            }

                                            @Override
                                            public void onAdClosed() {
                                                // Closing an AdMob ad calls this whole method again,
                                                // which rebuilds and reloads both providers, not
                                                // only AdMob.
                                                loadInterstitialAds();
                                            }
                                        }
        );

        AdRequest adRequestAdmob = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequestAdmob);

        fbInterstitial = new com.facebook.ads.InterstitialAd(activity, getResources().getString(R.string.FACEBOOK_FULL_SCREEN_AD_DISCOVER));
        fbInterstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig()
                        .withAdListener(fbInterstitialListener)
                        .build());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.i("devuser1990", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // The listener must be built into the load config here; it is not attached to the ad any
        // other way.
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig config = fbInterstitial.buildLoadAdConfig().withAdListener(fbInterstitialListener).build();

        fbInterstitial.loadAd(config);

    }


    @Override
    public void updateCoinBalance(String coinCount) {

        // Sends the same text to each tab's balance view. A tab whose fragment or view is not
        // there yet is skipped and does not get this value later from here.
        if (discoveryFrag != null && discoveryFrag.tvCoinBalance != null) {
            discoveryFrag.tvCoinBalance.setText(coinCount);
        }

        if (prospectsFrag != null && prospectsFrag.tvCoinBalance != null) {
            prospectsFrag.tvCoinBalance.setText(coinCount);
        }

        if (liveBroadcastsFrag != null && liveBroadcastsFrag.tvCoinBalance != null) {
            liveBroadcastsFrag.tvCoinBalance.setText(coinCount);
        }

        if (chatsFrag != null && chatsFrag.tvYourBalance != null) {
            chatsFrag.tvYourBalance.setText(coinCount);
        }

        if (settingsFrag != null && settingsFrag.coinCount != null) {
            settingsFrag.coinCount.setText(coinCount);
        }

    }



    public final void setLightStatusBar() {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decor = window.getDecorView();
                if (decor != null) {
                    // ORs the light-status-bar flag into the current flags so the other system UI
                    // flags stay as they were.
                    int systemUiVisibilityFlags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    decor.setSystemUiVisibility(systemUiVisibilityFlags);
                }
            }
        }
    }

    @Override
    public void dismissUpdateDialog() {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }

    }

    @Override
    public void showUpdateDialog(boolean mandatory) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.UpdateAlertDialog);

        // When mandatory, the dialog cannot be cancelled by back or an outside tap, and the
        // negative listener is told so as well.
        builder.setTitle(R.string.update_app_dialog_title)
                .setMessage(R.string.update_app_dialog_message)
                .setPositiveButton(R.string.update_dialog_positive_button_text, new UpdatePositiveListener(this))
                .setNegativeButton(R.string.update_dialog_nagtive_button_text, new UpdateNegativeListener(this, mandatory))
                .setCancelable(!mandatory);
        updateDialog = builder.create();
        updateDialog.show();

    }

    @Override
    public void showBoostSpendDialog() {
        // When this preference is true, the boost goes straight to the presenter with no
        // confirmation dialog.
        boolean showDateCoinDialog = preferences.getShowDateCoinDialog();
        if (showDateCoinDialog) {
            presenter.boostProfile();
        } else {
            if (!boostDialog.isAdded()) {
                // The string is formatted with the values 300 and 5; the isAdded check above keeps
                // a second tap from showing the dialog twice.
                String message = activity.getResources().getString(R.string.boost_spend_coins, 300, 5);
                boostDialog.setMessage(message);
                boostDialog.setTitle(null);
                boostDialog.setForWhat("boost");
                // Set before show so the dialog starts out non-cancelable.
                boostDialog.cancelable = false;
                boostDialog.show(getSupportFragmentManager(), "Dialog");
                boostDialog.setCallbackListener(new BoostCoinsCallback(this));
            }
        }

    }

    @Override
    public void hideNavButtons() {
        // Mirror of showNavButtons: slides the bar down by the container height over 800 ms, marks
        // it invisible and sets the shared flag to hidden.
        TranslateAnimation anim = new TranslateAnimation(
                0,
                0,
                0,
                fragContainer.getHeight());
        anim.setDuration(800);
        anim.setFillAfter(true);
        navButtons.startAnimation(anim);
        navButtons.setVisibility(View.INVISIBLE);
        AppController.getInstance().isHideNav = true;
    }

    @Override
    public void setDiscoverLoading(boolean isLoading) {
        // Does nothing until the discovery fragment exists.
        if (discoveryFrag != null)
            discoveryFrag.discoveryPresenter.onPageVisible(isLoading);
    }

    @Override
    public void openAddCoin() {
        Intent intent = new Intent(activity, AddCoinActivity.class);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void showPasswordPolicyDialog() {
        AlertDialog ad = new AlertDialog.Builder(this, R.style.CustomDialogTheme).setTitle(getResources().getString(R.string.policy_changed))
                .setMessage(getResources().getString(R.string.need_password_message))
                .setPositiveButton(getResources().getString(R.string.okay_text), new PasswordPositiveListener(this))
                .setNegativeButton(getResources().getString(R.string.cancel_text), CancelListener.INSTANCE).show();
        // The buttons exist only once the dialog is shown, so their colours are set after show().
        ad.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getColor(R.color.deep_pink));
        ad.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getColor(R.color.deep_pink));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Short-circuit order: the presenter sees the result only if the purchase SDK does not
        // handle it, and the branches below run only if neither does.
        if (!InnAppSdk.getVendor().handleActivityResult(requestCode, resultCode, data) && !presenter.handleActivityResult(requestCode, resultCode, data)) {
            // With RESULT_OK for 345, the result's extras become the discovery tab's arguments
            // (used only if that tab is not yet added), the bar marks the search item and the
            // result is then forwarded to the discovery fragment.
            if (345 == requestCode && resultCode == Activity.RESULT_OK) {
                showFragment(0, data.getExtras());
                bottomNavigation.setSelectedItem(NavigationItems.SEARCH_ITEM);
                discoveryFrag.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 1123) {
                // Request 1123 goes to the discovery fragment whatever the result code.
                discoveryFrag.onActivityResult(requestCode, resultCode, data);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onBackPressed() {

        // A prospects list opened over the settings tab closes first.
        if (fragmentManager.popBackStackImmediate()) {
            return;
        }
        // Example: a press at 0 s shows the toast and sets the flag; a second press 1 s later,
        // with the flag still true, calls the default back handling.
        if (exitPressed) {
            super.onBackPressed();
        } else {
            exitPressed = true;
            Toast.makeText(this, getString(R.string.please_press_again_for_exit), Toast.LENGTH_SHORT).show();
            final Handler handler = new Handler();
            // ExitRunnable gets this activity and runs on the main thread 2000 ms after the first
            // press.
            handler.postDelayed(new ExitRunnable(this), 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and shows it blank in the recent-apps
        // list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_home);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        showFragment(0, new Bundle());
        // Sends the launching intent down the same path as later intents, so a notification that
        // started the activity is handled too.
        onNewIntent(getIntent());
        presenter.observeCoinUpdates();
        presenter.checkBoostStatus();
        presenter.loadUserRights();
        presenter.observeWalletUpdates();
        presenter.checkAppVersion();
        presenter.getCoinPlans();
        presenter.fetchCoinBalance();
        presenter.loadSubsPlansIfEmpty(false);

        presenter.subscribeToTopic();

        presenter.getProspectCount();

        presenter.restorePurchases();

        // The runnable runs on the main looper no sooner than 1 s later, after onCreate has
        // returned and loadInterstitialAds below has set both ad objects.
        new Handler().postDelayed(new InterstitialDelayRunnable(this), 1000);

        loadInterstitialAds();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The bar is created last, so methods that use bottomNavigation should run only after
        // onCreate returns.
        bottomNavigation = new NavigationBar(this, NavigationItems.SEARCH_ITEM);
        bottomNavigation.setOnNavigationItemSelectedListener(new NavigationSelectedListener(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is dropped before unbind, which nulls fragContainer and navButtons; no
        // view method may run after this.
        presenter.dropView();
        unbinder.unbind();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each intent, including the launching one, is handed to the presenter to read
        // notification data.
        presenter.handleNotificationIntent(intent);
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause: called");
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // AppState.restarted is static, so restartApplication runs on the first resume in a
        // process and is skipped on later resumes until the flag is cleared.
        if (!AppState.restarted) {
            AppController.getInstance().restartApplication();
            AppState.restarted = true;
        }
        // The message-right flag is reset on every resume.
        UserRights.isMessageRightUsed = false;

    }

    @Override
    public void showPromptDialog() {
        // Guards against showing the same dialog fragment twice.
        if (promptDialog.isAdded()) {
            return;
        }
        promptDialog.show(getSupportFragmentManager(), "Dialog");
    }

    public void setNeedToUpdateChat(boolean needToUpdateChat) {
        presenter.setNeedToUpdateChat(needToUpdateChat);
    }

    @Override
    public void showError(String message) {

        TextView textView;
        View view;
        // Concatenating with "" turns a null message into the text "null" rather than failing;
        // errors use a long snackbar on the accent colour.
        Snackbar snackbar = Snackbar.make(fragContainer, "" + message, Snackbar.LENGTH_LONG);
        view = snackbar.getView();
        view.setBackgroundColor(activity.getColor(R.color.colorAccent));
        textView = view.findViewById(R.id.snackbar_text);
        textView.setTextColor(activity.getColor(R.color.white));
        snackbar.show();
    }

    @Override
    public void showMessage(String message) {
        TextView textView;
        View view;
        // Same layout as showError, but short and dark grey.
        Snackbar snackbar = Snackbar.make(fragContainer, "" + message, Snackbar.LENGTH_SHORT);
        view = snackbar.getView();
        view.setBackgroundColor(activity.getColor(R.color.dark_gray));
        textView = view.findViewById(R.id.snackbar_text);
        textView.setTextColor(activity.getColor(R.color.white));
        snackbar.show();
    }


    @Override
    public void showTerms() {
        Intent intent = new Intent(this, WebActivity.class);
        // WebActivity reads the page address and title from these two extras.
        intent.putExtra("url", getString(R.string.urlTermsOfService));
        intent.putExtra("title", getString(R.string.terms_of_service));
        startActivity(intent);
    }

    /**
     * Shows and marks the tab the presenter picks (a push's, a started chat's). It runs after the
     * tab onCreate adds and the bar exist, and is no second tap for addFragment's guard.
     */
    @Override
    public void onTabSelected(int id) {
        fragContainer.post(() -> {
            lastTransactionTime = 0;
            showFragment(id, null);
            // The id is used as an index into NavigationItems.values(), so tab indices and the
            // enum order must match; an id outside it throws.
            bottomNavigation.setSelectedItem(NavigationItems.values()[id]);
        });
    }

    @Override
    public void showInterstitialAd() {
        Log.i("UserActionHolder", "showLoadedProfileAds: ");
        // The Facebook ad comes first, but only if it is loaded and not invalidated.
        if (fbInterstitial.isAdLoaded() && !fbInterstitial.isAdInvalidated()) {
            Log.i("UserActionHolder", "showLoadedProfileAds: 4");
            fbInterstitial.show();
        } else {
            Log.i("UserActionHolder", "showLoadedProfileAds: 1");
            // Falls back to a loaded AdMob ad.
            if (adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
                Log.i("UserActionHolder", "showLoadedProfileAds:2 ");
            } else {
                Log.i("UserActionHolder", "showLoadedProfileAds: 3");
                // If neither ad is ready, nothing is shown now; both are rebuilt and reloaded for
                // a later call.
                loadInterstitialAds();
            }
        }

    }

    @Override
    public void addFragment(FragmentTransaction transaction, BaseFragment fragment) {
        String tag;
        // The tag follows the fragment's type; any fragment that matches none of the four types
        // gets the settings tag.
        if (fragment instanceof DiscoveryFrag) {
            tag = "discoverFragTag";
        } else if (fragment instanceof ProspectsFrg) {
            tag = "prospectFragTag";
        } else if (fragment instanceof LiveBroadcastsFrg) {
            tag = "randomChatFragTag";
        } else if (fragment instanceof ChatsFragment) {
            tag = "chatFragTag";
        } else {
            tag = "settingsFragTag";
        }

        // Skip transactions requested within 450 ms of the previous one.
        Long lastTimeMillis = System.currentTimeMillis();
        // Example: a previous add at 10,000 ms and a request at 10,300 ms gives 300, which is not
        // over 450, so the transaction is dropped uncommitted and the fragment is not added; at
        // 10,500 ms it is added.
        if ((lastTimeMillis - lastTransactionTime) > 450)  {
            lastTransactionTime = lastTimeMillis;
            // Any exception from add or commit, such as adding a fragment that is already added,
            // is swallowed; lastTransactionTime has already moved forward.
            try {
                transaction.add(R.id.home_frg_container, fragment, tag);
                transaction.commitAllowingStateLoss();
            } catch (Exception ignored) {
                // Ignore
            }
        }
    }

    @Override
    public void showBoostedProfileDialog() {
        if (!discoveryFrag.boostedDialog.isAdded()) {
            discoveryFrag.boostedDialog.show(discoveryFrag.getParentFragmentManager(), "Dialog");
            discoveryFrag.boostedDialog.setTitle(discoveryFrag.getResources().getString(R.string.boosted_profile_title));
            // The expiry time is read from preferences each time the dialog is opened.
            discoveryFrag.boostedDialog.setBoostExpireTime(discoveryFrag.preferenceDataSource.getBoostExpireTime());
        }
    }

    @Override
    public void setBoostCounter(boolean isBoosted) {
        // A NullPointerException thrown inside showBoostCounter is printed and swallowed, so the
        // call then just has no effect.
        if (discoveryFrag != null) try {
            discoveryFrag.showBoostCounter(isBoosted);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEmptyWalletBoostDialog() {
        if (!discoveryFrag.emptyWalletDialog.isAdded()) {
            // The message is formatted with the value 300; it shares emptyWalletDialog and its
            // isAdded guard with the super-like case.
            String message = discoveryFrag.activity.getResources().getString(R.string.empty_wallet_profile_boost_msg, 300);
            discoveryFrag.emptyWalletDialog.show(discoveryFrag.getParentFragmentManager(), "Dialog");
            discoveryFrag.emptyWalletDialog.setMessage(message);
            discoveryFrag.emptyWalletDialog.setCallbackListener(new EmptyWalletBoostCallback(discoveryFrag));
        }
    }

    @Override
    public void startActivityDirect(Intent intent) {
        // Unlike openAddCoin and openForResult, no transition animation is overridden.
        startActivity(intent);
    }


}
