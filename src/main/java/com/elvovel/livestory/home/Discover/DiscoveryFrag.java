/*
 * Fragment for the discovery screen: a searching wave animation, a child list fragment of found
 * users, empty, search and no-network panels, a coin balance and a countdown ring for an active
 * boost. It is the view for a discovery presenter, which takes the view in onViewCreated and drops
 * it in onDestroy. Swipe, boost-status and chat actions go to a separate chat list controller.
 * ButterKnife binds the views right after the presenter takes the view, and onDestroy releases the
 * unbinder. The boost countdown timer is cancelled on pause, started again on resume and rebuilt
 * by showBoostCounter.
 */
package com.elvovel.livestory.home.Discover;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.MySearchPreference.MySearchPref;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Discover.ListFrg.ListDataViewFrg;
import com.elvovel.livestory.util.App_permission;
import com.elvovel.livestory.util.WaveDrawable;

import unnamed.BaseFragment;
import unnamed.BoostTimerBottomSheet;
import unnamed.ChatListController;
import unnamed.ChatCoinCallback;
import unnamed.DiscoveryEventListener;
import unnamed.DiscoveryPresenter;
import unnamed.DiscoveryView;
import unnamed.EmptyWalletCallback;
import unnamed.EmptyWalletDialog;
import unnamed.FontManager;
import unnamed.FreeChatCallback;
import unnamed.LocationService;
import unnamed.MiscHelper;
import unnamed.SpendCoinsDialog;
import unnamed.StringHelper;

public class DiscoveryFrag extends BaseFragment implements DiscoveryView {

    @BindView(R.id.discoveryParent_layout)
    public RelativeLayout parent_layout;
    @BindView(R.id.body_view)
    public RelativeLayout body_view;
    @BindView(R.id.user_profile_pic)
    public SimpleDraweeView user_profile_pic;
    @BindView(R.id.user_profile_pic_mini)
    public SimpleDraweeView userProfilePicMini;
    @BindView(R.id.network_error)
    public TextView network_error;
    @BindView(R.id.btn_retry)
    public Button btnRetry;
    @BindView(R.id.ll_network_error)
    public LinearLayout llNetworkError;
    @BindView(R.id.tv_coin_balance)
    public TextView tvCoinBalance;
    @BindView(R.id.btn_search_preference)
    public Button btnSearchPref;
    @BindView(R.id.tv_user_search_message)
    public TextView tvUserSearchMsg;
    @BindView(R.id.ll_search_layout)
    public LinearLayout llSearchLayout;
    /**
     * Circular ring whose maximum is the boost length in seconds and whose progress is the number
     * of seconds already elapsed.
     */
    @BindView(R.id.progress_boost_time)
    public CircularProgressIndicator expireBoostTime;
    /**
     * Banner that is loaded and made visible only when the subscription has expired.
     */
    @BindView(R.id.adView)
    public AdView adView;

    public MiscHelper miscHelper;
    public App_permission permissionHelper;
    public EmptyWalletDialog emptyWalletDialog;
    public FontManager typefaceProvider;
    public DiscoveryPresenter discoveryPresenter;
    public ChatListController presenter;
    public SpendCoinsDialog coinDialog;
    public LocationService googleApiManager;
    public PreferenceTaskDataSource preferenceDataSource;
    public BoostTimerBottomSheet boostedDialog;

    /**
     * Used for colors, resources and view lookups; it must be set before onViewCreated runs.
     */
    public Activity activity;

    public WaveDrawable waveDrawable;
    public Unbinder unbinder;
    /**
     * Elapsed seconds of the current boost, used as the ring's progress. showBoostCounter
     * recomputes it and each timer tick adds one.
     */
    public int boostProgress=1;
    /**
     * Keeps showBoostCounter from building a second timer while one is running. It is cleared when
     * the timer finishes or the counter is hidden.
     */
    public boolean boostTimerRunning = false;
    public CountDownTimer boostCountDownTimer;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public ListDataViewFrg listFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 345 is the request code used by openPreference, so returning from the search preference
        // screen with RESULT_OK reloads users with a fresh location.
        if (345 == requestCode && resultCode == android.app.Activity.RESULT_OK) {
            discoveryPresenter.refreshLocation(true);
        } // Request code check
        else if (requestCode == 1123) {

            if (resultCode == android.app.Activity.RESULT_OK) {
                googleApiManager.onGpsEnabled();
            } else {
                discoveryPresenter.getUserLocationFromApi();
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // discoveryPresenter must already be assigned here. The boost observers are registered
        // once per fragment instance, before any view exists.
        discoveryPresenter.observeBoost();
        discoveryPresenter.observeBoostFinish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discovery_frg, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the presenter's view reference, the ButterKnife bindings and the location
        // service, in that order. The Google API client is disconnected last, and only if one was
        // created.
        discoveryPresenter.dropView();
        unbinder.unbind();

        googleApiManager.release();
        GoogleApiClient googleApiClient = googleApiManager.googleApiClient;
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onPause() {
        // Stops ticks while the fragment is not in front. onResume calls start() on the same
        // timer, which runs the countdown again from its full length.
        if (boostCountDownTimer != null)
            boostCountDownTimer.cancel();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission helper gets the result first; only results it does not handle reach the
        // default implementation.
        if (!permissionHelper.onRequestPermissionsResult(requestCode, permissions))
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        if (boostCountDownTimer != null)
            boostCountDownTimer.start();
        // Asks the controller for the current boost status every time the fragment comes back.
        presenter.checkBoostStatus();

        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // takeView runs before ButterKnife.bind, so the bound view fields are still null during
        // that call.
        discoveryPresenter.takeView(this);

        unbinder = ButterKnife.bind(this, view);

        // The child manager is used only to look up an existing list fragment by tag; the replace
        // itself runs on the parent manager.
        fragmentManager = getChildFragmentManager();

        // Set typefaces
        tvUserSearchMsg.setTypeface(typefaceProvider.getCircularAirLight());
        btnSearchPref.setTypeface(typefaceProvider.getCircularAirBold());
        btnRetry.setTypeface(typefaceProvider.getCircularAirBold());
        network_error.setTypeface(typefaceProvider.getCircularAirBook());


        user_profile_pic.setImageURI(preferenceDataSource.getProfilePicture());
        userProfilePicMini.setImageURI(preferenceDataSource.getProfilePicture());

        // The wave is the body background while searching. It starts here and is stopped by
        // hideLoading, showContent and showNoInternet.
        waveDrawable = new WaveDrawable(activity.getColor(R.color.datum), 450);
        waveDrawable.setWaveInterpolator(new LinearInterpolator());
        body_view.setBackground(waveDrawable);
        waveDrawable.startAnimation();

        getFragmentList();

        // Banner ads load only for users whose subscription has expired; otherwise the ad view
        // keeps its layout visibility.
        if (preferenceDataSource.isSubsExpired()) {
            AdRequest adRequestBanner = new AdRequest.Builder().build();
            adView.loadAd(adRequestBanner);
            adView.setVisibility(View.VISIBLE);
        }

        // Triggers the first user load with a fresh location, then the boost status check.
        discoveryPresenter.refreshLocation(true);
        presenter.checkBoostStatus();
    }

    /**
     * Puts the list fragment into the fooFragment container, reusing an instance found under the
     * tag listFragTag or creating a new one.
     */
    private void getFragmentList(){
        listFragment = (ListDataViewFrg) fragmentManager.findFragmentByTag("listFragTag");
        if (listFragment == null) {
            listFragment = new ListDataViewFrg();
        }

        if (fragmentTransaction == null){
            // The transaction is cached until it is committed; a later call begins a new one.
            fragmentTransaction = getParentFragmentManager().beginTransaction();
        }

        fragmentTransaction.replace(R.id.fooFragment, listFragment);
        fragmentTransaction.commit();
        // A FragmentTransaction can be committed only once, so the reference must not outlive the
        // commit.
        fragmentTransaction = null;
    }

    /**
     * The listener is not stored here; it is handed to the chat list controller as its revert
     * callback.
     */
    @Override
    public void setPresenter(final DiscoveryEventListener callback) {
        presenter.setRevertCallback(callback);
    }

    @Override
    public void showSkip(String upStatus) {
        // Skip, super-like and like each pass their time string straight to the controller.
        presenter.dislikeUser(upStatus);
    }

    @Override
    public void showSuperLike(String upTime) {
        presenter.superLikeUser(upTime);
    }

    @Override
    public void showLike(String upTime) {
        // Like is sent with false as its first argument; super-like uses its own call.
        presenter.likeUser(false, upTime);
    }

    @Override
    public void showMessage(int message) {
        // Short snackbar on the parent layout with an accent background and white text, built from
        // a string resource; showError does the same for a plain string.
        Snackbar s = StringHelper.makeSnackbar("", getString(message), parent_layout, Snackbar.LENGTH_SHORT);
        View snackView = s.getView();
        TextView tvSnack = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.colorAccent, snackView, R.id.snackbar_text);
        StringHelper.setTextColorAndShow(activity, R.color.white, tvSnack, s);
    }

    @Override
    public void openChat() {
        // When the stored flag is set, the chat goes straight to the presenter. Otherwise a free
        // confirmation dialog opens, and FreeChatCallback handles its answer. The same coinDialog
        // instance serves free chat, paid chat and the boost offer, so a request made while any of
        // them is showing is ignored.
        if (preferenceDataSource.getShowFreeChatCoinDialog())
            discoveryPresenter.onChatClicked();
        else if (!coinDialog.isAdded()) {
            coinDialog.setMessage(getResources().getString(R.string.user_rights_lef_message_dialog_message));
            coinDialog.setTitle(getResources().getString(R.string.free_text));
            coinDialog.setForWhat("freeChat");
            coinDialog.isFree = true;
            coinDialog.show(getParentFragmentManager(), "Dialog");
            coinDialog.setCallbackListener(new FreeChatCallback(DiscoveryFrag.this));
        } else {
            return;
        }
    }

    @Override
    public void showWalletDialog() {

        // Showing an already added DialogFragment again would throw, so a second call while the
        // dialog is up returns early.
        if (emptyWalletDialog.isAdded())
            return;

        String message = activity.getResources().getString(R.string.empty_wallet_chat_msg);
        emptyWalletDialog.show(getParentFragmentManager(), "Dialog");
        emptyWalletDialog.setMessage(message);
        emptyWalletDialog.setCallbackListener(
                new EmptyWalletCallback(DiscoveryFrag.this)
        );
    }

    @Override
    public void showSpendCoinDialog() {
        // Works like openChat for paid chats: the flag sends the chat straight to onChatConfirmed;
        // otherwise the coin dialog opens with isFree set to false and ChatCoinCallback.
        if (preferenceDataSource.getShowChatCoinDialog())
            discoveryPresenter.onChatConfirmed();
        else if (!coinDialog.isAdded()) {
            coinDialog.setMessage(getResources().getString(R.string.spend_coin_on_chat_dialog_msg));
            coinDialog.setTitle(getResources().getString(R.string.chat_spend_coin_title));
            coinDialog.setForWhat("chat");
            coinDialog.isFree = false;
            coinDialog.show(getParentFragmentManager(), "Dialog");
            coinDialog.setCallbackListener(new ChatCoinCallback(DiscoveryFrag.this));
        } else {
            return;
        }
    }

    @Override
    public void showLoading(String message) {
        // Loading hides the search panel and restarts the wave; the list container is left as it
        // is.
        llSearchLayout.setVisibility(View.GONE);
        waveDrawable.startAnimation();
    }

    public final void hideFragmentContainer() {
        // INVISIBLE keeps the container's space in the layout. The lookup goes through the
        // activity, so the container must be in the activity's view tree.
        activity.findViewById(R.id.fooFragment).setVisibility(View.INVISIBLE);
    }

    /**
     * Stops the search animation and leaves what is shown as it is.
     */
    @Override
    public void hideLoading() {
        waveDrawable.stopAnimation();
    }

    @Override
    public void showContent() {
        // Content state hides the preference button, search panel and network error panel and
        // shows the list container.
        btnSearchPref.setVisibility(View.GONE);
        waveDrawable.stopAnimation();
        activity.findViewById(R.id.fooFragment).setVisibility(View.VISIBLE);
        llSearchLayout.setVisibility(View.GONE);
        llNetworkError.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // Empty results show the failure text, the search preference button (which opens the
        // preference screen) and the search panel. The wave's state is not changed.
        hideFragmentContainer();
        tvUserSearchMsg.setText(getString(R.string.failed_to_get_user_msg));
        tvUserSearchMsg.setVisibility(View.VISIBLE);
        btnSearchPref.setVisibility(View.VISIBLE);
        llSearchLayout.setVisibility(View.VISIBLE);
        llNetworkError.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternet() {
        // No network shows the retry panel, whose button reloads the location and the coin
        // balance, and stops the wave.
        llNetworkError.setVisibility(View.VISIBLE);
        waveDrawable.stopAnimation();
        hideFragmentContainer();
        llSearchLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        Snackbar s = StringHelper.makeSnackbar("", message, parent_layout, Snackbar.LENGTH_SHORT);
        View snackView = s.getView();
        TextView tvSnack = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.colorAccent, snackView, R.id.snackbar_text);
        StringHelper.setTextColorAndShow(activity, R.color.white, tvSnack, s);
    }

    @Override
    public void showSearchMessage(String msg) {
        // Unlike showEmpty, a search message hides the preference button and keeps the wave
        // running.
        tvUserSearchMsg.setText(msg);
        tvUserSearchMsg.setVisibility(View.VISIBLE);
        btnSearchPref.setVisibility(View.GONE);
        llSearchLayout.setVisibility(View.VISIBLE);
        llNetworkError.setVisibility(View.GONE);
        waveDrawable.startAnimation();
        hideFragmentContainer();
    }


    @OnClick
    public void openPreference() {
        // Uses request code 345, which onActivityResult answers with a location refresh on
        // RESULT_OK. REORDER_TO_FRONT brings an existing preference activity forward instead of
        // stacking a new one. The binding class wires both preference buttons here.
        Intent intent = new Intent(activity, MySearchPref.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 345);
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void showBoostCounter(boolean show){
        Log.i("ataberktest", "showBoostViewCounter: hasStartedOnce");
        Log.i("ataberktest", "showBoostViewCounter: hasStartedSonra");

        if (show){
            // Example: a span of 1,800,000 ms between stored start and expiry gives boostTotalTime
            // 1800 + 1 = 1801. With 600,000 ms left, remainSecond is 600 and boostProgress becomes
            // 1201.
            long expireTime = preferenceDataSource.getBoostExpireTime();
            long startTime = preferenceDataSource.getBoostStartTime();
            long boostCountdownTime = expireTime-startTime;
            int boostTotalTime = (int) (boostCountdownTime/1000)+1;
            Log.i("ataberktest", "showBoostViewCounter: BOOSTTIME"+boostCountdownTime);
            Log.i("ataberktest", "showBoostViewCounter: STARTTIME"+startTime);
            Log.i("ataberktest", "showBoostViewCounter: ENDTIME"+expireTime);
            Log.i("ataberktest", "showBoostViewCounter: TOPLAMSANIYE"+boostTotalTime);

            if (expireBoostTime != null){
                expireBoostTime.setMaxProgress(boostTotalTime);
                expireBoostTime.setVisibility(View.VISIBLE);

            }

            // Integer division truncates; remainSecond is 0 or negative once the boost has
            // expired.
            int remainSecond = (int) ((expireTime - System.currentTimeMillis())/1000);
            if (boostTotalTime == remainSecond)
                boostProgress=0;
            Log.i("ataberktest", "showBoostViewCounter: KALANSANIYE"+remainSecond);
            boostProgress = boostTotalTime-remainSecond;
            // While a timer runs, a repeat call only refreshes the ring's maximum and progress,
            // and the running timer keeps ticking.
            if (boostTimerRunning){
                return;
            }else {
                boostTimerRunning=true;
                if (boostCountDownTimer!=null)
                    boostCountDownTimer.cancel();
                // The countdown lasts the whole boost span, not just the time left, ticking once a
                // second. Ticks after the stored expiry take the else branch and hide the ring.
                boostCountDownTimer = new CountDownTimer(boostCountdownTime,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick rereads the stored expiry, so a changed expiry is picked up.
                        // Progress goes up by one per tick.
                        long expireTime = preferenceDataSource.getBoostExpireTime();
                        long nowTime = System.currentTimeMillis();
                        boostProgress++;
                        if (nowTime<expireTime) {

                            Log.d("ataberktest", "onTick: SANIYE "+ (int)((expireTime-nowTime)/1000));
                            Log.d("ataberktest", "onTick: SANIYEPROGRESS "+ boostProgress);
                            if (expireBoostTime != null)
                                expireBoostTime.setCurrentProgress(boostProgress);
                        } else {
                            if (expireBoostTime != null)
                                expireBoostTime.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Finishing resets the progress and the running flag, so the next call
                        // builds a new timer.
                        boostProgress=0;
                        boostTimerRunning =false;
                        boostCountDownTimer.cancel();
                        if (expireBoostTime != null)
                            expireBoostTime.setVisibility(View.GONE);
                    }
                }.start();
            }
        }else{
            // The timer is cancelled and the flag cleared only when the ring view is bound.
            if (expireBoostTime != null) {
                expireBoostTime.setVisibility(View.GONE);
                if (boostCountDownTimer!=null)
                    boostCountDownTimer.cancel();
                boostTimerRunning = false;
            }

        }
    }

    @Override
    public void openChatScreen(Intent intent) {
        // REORDER_TO_FRONT reuses a chat activity already in the task. The scene transition
        // options animate from this activity.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    @Override
    public void setNeedToUpdateChat(boolean needToUpdateChat) {
        // The flag is forwarded to the controller and not kept here.
        this.presenter.setNeedToUpdateChat(needToUpdateChat);
    }
}
