/*
 * Runs a random-chat matching screen built around a world map held in a scaling scroll view. The
 * view pans and zooms to the user's own place and shows a button that starts or stops a partner
 * search. onCreateView sets the fragment as the presenter's view and registers it on the Otto bus;
 * the presenter then calls back through the RandomChatView methods, which switch the UI between
 * searching and idle. When a partner is found, scrollToLocation animates the map to the partner's
 * coordinates and keeps the Intent it was given. Results from onActivityResult decide whether to
 * search again, stop, or first glide back home, and coin dialogs and interstitial ads from two
 * networks can interrupt a search.
 */
package com.elvovel.livestory.home.RandomChat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.ads.InterstitialAdListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Utilities.MqttEvents;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.elvovel.livestory.util.App_permission;
import com.elvovel.livestory.util.BottomSheetDialogs.CountrySelectorDialog.CountrySelectorBottomFragmentDialog;
import com.moagrius.widget.ScalingScrollView;
import com.pixplicity.sharp.Sharp;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseFragment;
import unnamed.ChatListController;
import unnamed.CoinConfig;
import unnamed.DataManager;
import unnamed.EmptyWalletCallback;
import unnamed.EmptyWalletDialog;
import unnamed.FbAdListener;
import unnamed.InfoDialog;
import unnamed.MapReadyCallback;
import unnamed.MessageEvent;
import unnamed.RandomChatLayout;
import unnamed.RandomChatPresenter;
import unnamed.RandomChatTimer;
import unnamed.RandomChatView;
import unnamed.RandomMatchCallback;
import unnamed.ScrollStopListener;
import unnamed.SharpFromResource;
import unnamed.SharpLoadTask;
import unnamed.SpendCoinsDialog;
import unnamed.StringHelper;
import unnamed.TouchBlocker;
import unnamed.ViewTextHelper;

public class RandomChatFrg extends BaseFragment implements RandomChatView {

    public final Bus bus = AppController.getBus();
    /**
     * showSearching clears this flag.
     */
    public boolean matchPending = false;
    /**
     * Chooses which coordinate pair each photo in showRandomImages lands on.
     */
    public final Random random = new Random();
    /**
     * Pixel destination of the latest scrollToLocation call, in unscaled map pixels from
     * coordinateConverter. When useDefaultLocation is set, these are replaced by targetScrollX and
     * targetScrollY before the scroll starts.
     */
    public int destX, destY;
    /**
     * Set from the presenter in onViewCreated. Both coin dialogs and the match button's label read
     * it, so none of them work before that point.
     */
    public CoinConfig coinConfig;
    public RandomChatPresenter presenter;
    /**
     * Display size in pixels, set in onViewCreated. Every coordinate conversion passes it as the
     * target width and height, and showRandomImages returns early while it is still null.
     */
    public Point screenSize;
    public RandomChatLayout layoutHolder;

    public PreferenceTaskDataSource preferences;
    public App_permission permissionHelper;
    public DataManager coordinateConverter;
    public Activity activity;
    public ChatListController host;
    public ViewTextHelper viewHelper;
    /**
     * The dialog fields are reused instances. showSpendCoinsDialog and showEmptyWalletDialog check
     * isAdded first, so a second request while a dialog is already attached does nothing.
     */
    public CountrySelectorBottomFragmentDialog countryDialog;
    public SpendCoinsDialog coinDialog;
    public EmptyWalletDialog walletDialog;
    public InfoDialog infoDialog;
    /**
     * onViewCreated creates and starts loading both interstitials. showInterstitialAd tries the
     * Facebook one first and falls back to this one.
     */
    public InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAd fbInterstitialAd;
    public InterstitialAdListener fbAdListener;
    @BindView(R.id.main_scrollView)
    public FrameLayout mainScrollView;
    @BindView(R.id.mainLayout)
    public RelativeLayout mainLayout;
    @BindView(R.id.middle_pic)
    public SimpleDraweeView middle_pic;
    @BindView(R.id.tv_user_info_starting_chat_text)
    public TextView userInfoText;
    @BindView(R.id.img_country_filter)
    public ImageView imgCountryFilter;
    @BindView(R.id.tv_country_name_filter)
    public TextView textcountryFilter;
    @BindView(R.id.tv_gender_filter)
    public TextView textGender;
    /**
     * Holds the map. All panning and zooming in this class goes through this view's own animator,
     * smoothScrollBy and scrollTo.
     */
    @BindView(R.id.scrollView)
    public ScalingScrollView scrollView;
    @BindView(R.id.photoView)
    public ImageView photoView;
    @BindView(R.id.top_views)
    public RelativeLayout topViews;
    /**
     * The single match button. Its text switches between idleButtonText while idle and the cancel
     * string while searching.
     */
    @BindView(R.id.btn_cancel_search_rd)
    public Button btnMatch;
    public Unbinder unbinder;
    /**
     * Created in onViewCreated as a RandomChatTimer with a span of Long.MAX_VALUE milliseconds and
     * a 250 ms tick, so the code ends it by hand. onPause cancels it and calls onFinish, onResume
     * starts it again, and scrollToLocation calls onFinish and then cancel.
     */
    public CountDownTimer expireTimer;
    public View rootView;
    /**
     * Records which of hideTopViews or showTopViews ran most recently.
     */
    public boolean topViewsHidden = false;
    /**
     * The button label after it has been formatted with the coin cost in onViewCreated. The button
     * goes back to this text whenever a search stops.
     */
    public String idleButtonText;
    /**
     * When true, scrollToLocation ignores the coordinates it receives and scrolls to the user's
     * own spot instead. Only the retry path of onActivityResult sets it to true, and openChat and
     * the plain retry path set it back to false.
     */
    public boolean useDefaultLocation = false;
    /**
     * Unscaled pixel position of the user's own place, computed in moveToUserLocation. It acts as
     * the map's home position: onActivityResult compares the current scroll against it, and the
     * bus handler for MessageEvent jumps back to it.
     */
    public int targetScrollX;
    public int targetScrollY;
    /**
     * The Intent handed to scrollToLocation. It is null for the scroll back home that
     * onActivityResult starts.
     */
    public Intent pendingIntent;
    public boolean initialFlag = true;
    /**
     * The world SVG loaded from R.raw.world. A new instance is built on every moveToUserLocation
     * call.
     */
    public Sharp worldMap;
    /**
     * Collects the ids passed to addPendingIds. Being an ArrayList, it keeps duplicates and their
     * order.
     */
    public ArrayList<String> pendingIds = new ArrayList<>();

    @Override
    public void onLocationUpdated() {
        // Reads the location from the presenter again instead of trusting the field. A null
        // location leads to a permission request, and a known one pans the map to it.
        userLocation = presenter.getUserLocation();
        if (userLocation == null) {
            requestLocationPermission();
            Log.i("randomChat", "initView: NULL LOCATION");
        } else {
            moveToUserLocation();
        }
    }

    @Override
    public void showSearching() {
        // Only the UI changes here; presenter.isSearching is left to whoever called this. The
        // button becomes cancel, the top bar slides away, the host learns a search started, and
        // the subtitle shows.
        matchPending = false;
        viewHelper.setButtonText(btnMatch, getResources().getString(R.string.cancel));
        hideTopViews();
        host.onRandomSearchStarted();
        viewHelper.setInfoText(userInfoText, getString(R.string.searching_subtitle));
    }

    @Override
    public void openChat(Intent locationData, double lat, double lng) {
        // A partner was found at lat and lng. Clearing the flag makes scrollToLocation use these
        // coordinates instead of the home position, and locationData is kept in pendingIntent.
        useDefaultLocation = false;
        scrollToLocation(lat, lng, locationData);
    }

    /**
     * Last location obtained from the presenter, and null until one is known. moveToUserLocation
     * reads it without a null check, so callers check it first.
     */
    public PassportLocation userLocation;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to every child fragment first, so nested fragments such as the
        // dialogs shown here also receive it.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        boolean retryMatch = false;
        boolean noAdsContainerAndUserFemale = false;
        // If there is no data Intent, both flags stay false, neither branch below runs, and
        // nothing else happens.
        if (data != null) {
            retryMatch = data.getBooleanExtra("retryMatch", false);
            noAdsContainerAndUserFemale = data.getBooleanExtra("noAdsContainerAndUserFemale", false);
        }
        Log.i("randomChat", "onActivityResult: " + noAdsContainerAndUserFemale + "  " + retryMatch + " + " + useDefaultLocation);

        // When both flags are set, the map must rest exactly at home before retrying; equality is
        // checked on both axes. If it does, the retry happens at once. Otherwise a scroll home
        // starts with useDefaultLocation set. Example: scroll at (500, 300) with home at (620,
        // 410) gives smoothScrollBy(120, 110).
        if (retryMatch && noAdsContainerAndUserFemale) {
            if (scrollView.getScrollX() == targetScrollX && scrollView.getScrollY() == targetScrollY) {
                // Balanced matching tries another search, which may show an ad, open the wallet
                // dialog or start searching. Otherwise the search is stopped and announced as
                // expired.
                if (presenter.isBalancedMatching())
                    tryMatchNext();
                else expireRandomChat();
            } else {
                useDefaultLocation = true;
                Log.d("RandomChat", "onActivityResult: moveDefault true");
                // The home pixels are passed in as if they were lat and lng. The converted result
                // is overwritten at once because useDefaultLocation is true, so only targetScrollX
                // and targetScrollY decide where the map goes.
                scrollToLocation((double) targetScrollX, (double) targetScrollY, null);
            }
        } else if (retryMatch) {
            useDefaultLocation = false;
            if (presenter.isBalancedMatching())
                tryMatchNext();
            else expireRandomChat();
        }
    }

    public final void requestLocationPermission() {
        // Only LOCATION is requested. The presenter's helper is set up with the tag "location",
        // the presenter's fragment, and the presenter as callback, and must be set up before
        // checkPermissions runs so the result reaches the presenter.
        ArrayList<App_permission.Permission> list = new ArrayList<>();
        list.add(App_permission.Permission.LOCATION);
        App_permission permission = presenter.permissionHelper;
        RandomChatFrg fragment = presenter.chatFragment;
        permission.requestTag = "location";
        permission.fragment = fragment;
        permission.callback = presenter;
        permission.checkPermissions(list);
    }

    // Male users without an active subscription see an ad on every fifth attempt.
    public final boolean shouldShowInterstitial() {
        // The count is read before it is increased, so the check uses the old value. Example: a
        // stored 0 passes 0 % 5 == 0 and returns true, leaving 1 stored. Calls with 1 to 4 return
        // false and raise it to 5, and the next call shows an ad again. The second set writes the
        // same value, so each eligible call adds exactly one. Ineligible users never change the
        // counter.
        int interstitialCount = preferences.getInterstialCountRd();
        if (preferences.isSubsExpired() &&
                preferences.getGender().equalsIgnoreCase("Male")) {
            preferences.setInterstialCountRd(interstitialCount + 1);
            if (interstitialCount % 5 == 0) {
                preferences.setInterstialCountRd(interstitialCount + 1);
                return true;
            }
        }
        // Logs the value after any update.
        Log.i("canShowAds", "canShowAds: " + preferences.getInterstialCountRd());
        return false;
    }

    public final void expireRandomChat() {
        // Returns the screen to idle before touching state: the button label is restored, the
        // subtitle cleared, the top bar slid back and the host told the search stopped.
        viewHelper.setButtonText(btnMatch, idleButtonText);
        viewHelper.setInfoText(userInfoText, "");
        showTopViews();
        host.onRandomSearchStopped();
        // Clears the presenter's search state. searchTimer may be null, for example if a search
        // never started, which is why it is checked.
        presenter.isSearching = false;
        presenter.chatStore.searchStartTime = 0;
        CountDownTimer timer = presenter.searchTimer;
        if (timer != null)
            timer.cancel();
        try {
            // Announces the expiry over MQTT on a topic made of the MessageRandomChatExpire value,
            // a slash and the user's id. JSON or MQTT failures are only printed, so the UI stays
            // idle even when the message is not sent.
            AppController.getInstance().publishRandomChatExpire(MqttEvents.MessageRandomChatExpire.value + "/" + AppController.getInstance().getUserId_2(), 2, false);
        } catch (JSONException | MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * The search's first step, after a short random pause. A man looking for everyone waits for the
     * search countdown before asking for a partner; everyone else asks at once. A search stopped
     * meanwhile asks for nothing.
     */
    public final void checkTalkedUserId() {
        if (!presenter.isSearching) {
            return;
        }
        if (preferences.getGender().equals("Male")
                && presenter.chatStore.getGenderFilter().equals("randomChatAll")) {
            // The presenter decides whether its search timer needs starting. The first check
            // guarantees a search is still running at this point.
            RandomChatPresenter.startSearchTimerIfNeeded(presenter);
        } else {
            // Calling onFinish directly runs the timer's completion work right away with no
            // countdown. This requires presenter.searchTimer to be non-null.
            presenter.searchTimer.onFinish();
        }
    }

    public final void tryMatchNext() {
        // An attempt that shows an ad ends here without searching. The ad takes the place of this
        // attempt, and the user has to try again.
        if (shouldShowInterstitial()) {
            showInterstitialAd();
            return;
        }
        // Maps the filter to a gender word: "randomChatMale" gives "Male", "randomChatFemale"
        // gives "Female", and any other filter gives "all". Example: filter "randomChatMale" for a
        // user whose gender is "Female" goes to the else branch and searches.
        String prefGender = "all";
        if (presenter.getSelectedGenderFilterString().equals("randomChatMale")) {
            prefGender = "Male";
        } else if (presenter.getSelectedGenderFilterString().equals("randomChatFemale")) {
            prefGender = "Female";
        }
        // When the filter equals the user's own gender, only the searching UI is shown.
        // presenter.startSearch is not called on this path, and presenter.isSearching keeps its
        // previous value.
        if (prefGender.equals(preferences.getGender())) {
            showSearching();
        } else {
            // Set before the coin check, so it stays true when the empty wallet dialog opens
            // instead of a search.
            presenter.isSearching = true;
            // A balanced country filter starts the search with no coin check. Any other filter
            // needs hasEnoughCoins to pass first.
            if (presenter.chatStore.getCountryFilter().equals(CountrySelectorBottomFragmentDialog.Type.balanced)) {
                presenter.startSearch();
            } else {
                if (presenter.chatStore.hasEnoughCoins()) {
                    presenter.startSearch();
                } else {
                    // Goes through presenter.view, which onCreateView pointed at this fragment, so
                    // this opens this class's wallet dialog.
                    presenter.view.showEmptyWalletDialog();
                }
            }
        }
    }

    public final void hideTopViews() {
        // Moves the bar up by the whole root view's height, so it ends off-screen whatever the
        // bar's own height. If the root has not been laid out, its height is 0 and the bar does
        // not move. fillAfter keeps the animation's end position.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -rootView.getHeight());
        animation.setDuration(800);
        animation.setFillAfter(true);
        topViews.startAnimation(animation);
        topViews.setVisibility(View.INVISIBLE);
        topViewsHidden = true;
    }

    public final void moveToUserLocation() {
        // Requires userLocation and screenSize to be non-null, so it can only run after
        // onViewCreated has set the screen size.
        double srcLat = userLocation.getLatitude();
        double srcLon = userLocation.getLongitude();

        // coordinateConverter returns the x pixel in the Location's latitude slot and the y pixel
        // in its longitude slot. The animator then zooms to 2.5 while scrolling to that point.
        Location destWorld = coordinateConverter.toScreenLocation(srcLat, srcLon, screenSize.x, screenSize.y);
        scrollView.getAnimator().scaleAndScrollTo((int) destWorld.getLatitude(), (int) destWorld.getLongitude(), 2.5f);

        // Runs the same conversion again with the same inputs and stores it as the home position
        // used by onActivityResult, scrollToLocation and the MessageEvent handler.
        Location destScaled = coordinateConverter.toScreenLocation(userLocation.getLatitude(), userLocation.getLongitude(), screenSize.x, screenSize.y);
        targetScrollX = (int) destScaled.getLatitude();
        targetScrollY = (int) destScaled.getLongitude();

        String sharpTag = Sharp.TAG;
        worldMap = new SharpFromResource(getResources(), R.raw.world);
        worldMap.setOnElementListener(new Sharp.OnSvgElementListener() {
        });
        // Parses the world map SVG in the background and hands the result to the callback.
        new SharpLoadTask(worldMap, new MapReadyCallback(RandomChatFrg.this)).execute();
    }

    public final void scrollToLocation(double lat, double lng, Intent data) {
        // Stored before anything else, so the Intent is available as soon as the scroll begins. A
        // null argument clears any earlier Intent.
        pendingIntent = data;

        Location world = coordinateConverter.toScreenLocation(lat, lng, screenSize.x, screenSize.y);
        destX = (int) world.getLatitude();
        destY = (int) world.getLongitude();
        // Runs the timer's finish work and then stops it before each move, so a timer run never
        // carries on while the map travels.
        if (expireTimer != null) {
            expireTimer.onFinish();
            expireTimer.cancel();
        }
        if (useDefaultLocation) {
            destX = targetScrollX;
            destY = targetScrollY;
        }
        Log.d("randomChat", "moveToLocation: gogogo" + useDefaultLocation);
        // The stop checker is posted before the scroll starts and runs after scrollStopDelay. It
        // watches for the end of the scroll that the next call begins.
        scrollView.postDelayed(scrollView.scrollStopChecker,
                scrollView.scrollStopDelay);
        // Scrolls by the difference from the current position over 1500 ms. Example: at (100, 200)
        // with a destination of (400, 250), the map moves by (300, 50).
        scrollView.smoothScrollBy(destX - scrollView.getScrollX(), destY - scrollView.getScrollY(),
                1500);
    }

    public final void showInterstitialAd() {
        // The Facebook ad wins when it is loaded and still valid. Otherwise the AdMob ad shows if
        // it is loaded, and if neither is ready, nothing shows.
        if (fbInterstitialAd.isAdLoaded() && !fbInterstitialAd.isAdInvalidated()) {
            fbInterstitialAd.show();
        } else if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // Sets a new listener on every call, so only the latest one is active. Closing the AdMob
        // ad loads a fresh one, ready for the next eligible attempt.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public final void showTopViews() {
        // Makes the bar visible before the slide starts, so it can be seen while it moves in from
        // one root height above its resting place.
        topViewsHidden = false;
        topViews.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, -rootView.getHeight(), 0.0f);
        animation.setDuration(800);
        animation.setFillAfter(true);
        topViews.startAnimation(animation);
    }

    @Subscribe
    public void getMessage(JSONObject object) {
        // Otto routes by parameter type, so every JSONObject posted on the bus reaches the
        // presenter here with true as the second argument.
        presenter.handleRandomChatMessage(object, true);
    }

    @Override
    public void showSpendCoinsDialog() {
        // Returns if the dialog is already attached, so repeated calls never stack copies.
        if (coinDialog.isAdded()) return;
        int coinCount;
        // Any country choice other than balanced adds the country fee to the base cost. Example:
        // with a base cost of 10 and a country fee of 5 the message says 15, while balanced says
        // 10.
        if (presenter.getSelectedCountry() != CountrySelectorBottomFragmentDialog.Type.balanced) {
            coinCount = (coinConfig.getRandomMatchAll() + coinConfig.getRandomMatchCountryForShow());
        } else {
            coinCount = (coinConfig.getRandomMatchAll());
        }
        coinDialog.setTitle(null);
        coinDialog.setMessage(getResources().getString(R.string.randommatch_spend_coins, coinCount));
        coinDialog.cancelOnTouchOutside = true;
        coinDialog.show(getParentFragmentManager(), "Dialog");
        // The callback gets this fragment so it can reach the fragment's search methods when the
        // dialog is answered.
        coinDialog.setCallbackListener(new RandomMatchCallback(RandomChatFrg.this));
    }

    @Override
    public void addPendingIds(ArrayList<String> pendingIds) {
        // New ids are appended after the existing ones. A null argument makes addAll throw.
        this.pendingIds.addAll(pendingIds);
    }

    @Override
    public void onMatchLocked() {
        // Shows the same match text that showChatScreen shows.
        viewHelper.setInfoText(userInfoText, getString(R.string.its_a_match_text));
    }

    /**
     * The search found a partner: the search ends here while the map travels to the partner.
     */
    @Override
    public void hideLoading() {
        // Resets the same state and UI that expireRandomChat resets, but it neither cancels
        // presenter.searchTimer nor publishes an expiry message.
        presenter.isSearching = false;
        presenter.chatStore.searchStartTime = 0;
        viewHelper.setButtonText(btnMatch, idleButtonText);
        showTopViews();
        host.onRandomSearchStopped();
    }

    @Override
    public void showChatScreen() {
        viewHelper.setInfoText(userInfoText, getString(R.string.its_a_match_text));
    }

    @Override
    public void showMatchingActive() {
        // Changes only the subtitle; the button and the top bar stay as they are.
        viewHelper.setInfoText(userInfoText, getString(R.string.searching_subtitle));
    }

    @Override
    public void showMatchingInactive() {
        viewHelper.setInfoText(userInfoText, "");
    }

    /**
     * Places the photos at random users' places of the map, over it.
     */
    @Override
    public void showRandomImages(List<String> images) {
        // Returns without drawing if the views are unbound or onViewCreated has not yet set the
        // screen size.
        if (images == null || mainScrollView == null || screenSize == null) {
            return;
        }
        // Each photo is a 40 dp square converted to pixels.
        int size = coordinateConverter.dpToPx(40);
        for (String image : images) {
            // The index is drawn below the shorter table's length, so it is valid for both
            // latitudes and longitudes. Several photos can land on the same pair.
            int index = random.nextInt(Math.min(latitudes.length, longitudes.length));
            Location point = coordinateConverter.toScreenLocation(latitudes[index], longitudes[index], screenSize.x, screenSize.y);
            SimpleDraweeView photo = new SimpleDraweeView(activity);
            photo.setImageURI(image);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            // Turns unscaled map pixels into on-screen margins: multiply by the current scale,
            // then subtract the scroll. Example: x 300 at scale 2.5 with scrollX 500 gives
            // leftMargin 250. Photos already added stay in place, and each call adds more.
            params.leftMargin = (int) (point.getLatitude() * scrollView.getScale()) - scrollView.getScrollX();
            params.topMargin = (int) (point.getLongitude() * scrollView.getScale()) - scrollView.getScrollY();
            mainScrollView.addView(photo, params);
        }
    }

    @Override
    public void onDialogDismissed() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wires the presenter to this fragment and registers on the bus before binding. The
        // @BindView fields are usable only after bind returns.
        rootView = inflater.inflate(R.layout.fragment_random_chat, container, false);
        presenter.chatFragment = this;
        presenter.view = this;
        bus.register(this);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Detaches from the presenter first, then releases the bound views and leaves the bus, so
        // no presenter or bus callback arrives after the fragment is gone.
        presenter.dropView();
        unbinder.unbind();
        bus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Leaving the screen stops the timer and then runs its finish work, the reverse of the
        // order used in scrollToLocation.
        if (expireTimer != null) {
            expireTimer.cancel();
            expireTimer.onFinish();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper handles the result first. If it returns false, the framework default runs
        // instead.
        if (!permissionHelper.onRequestPermissionsResult(requestCode, permissions)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        // The host is told first. The timer then restarts with its full span, which also gives it
        // its first start after onViewCreated.
        host.onRandomChatResumed();
        if (expireTimer != null) expireTimer.start();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Measures the display in pixels. Every later coordinate conversion scales against this
        // size.
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        screenSize = point;
        layoutHolder = new RandomChatLayout(view);

        // Must come before the button label below, since the label includes coinConfig's base
        // cost.
        coinConfig = presenter.getRequiredCoin();

        scrollView.setListenScrollScrollFinished(true);
        middle_pic.setImageURI(preferences.getProfilePicture());
        int coinCount = coinConfig.getRandomMatchAll();
        btnMatch.setText(activity.getResources().getString(R.string.start_chat_50_coin, coinCount));
        // Captured after formatting, so restoring it later brings back the cost-bearing label.
        idleButtonText = btnMatch.getText().toString();
        Log.i("randomChat", "initView: " + latitudes.length + " -- " + longitudes.length + " *** " + markerColors.length);
        scrollView.setShouldVisuallyScaleContents(true);
        scrollView.setWillHandleContentSize(false);
        scrollView.setOnTouchListener(TouchBlocker.INSTANCE);
        // The listener gets this fragment so it can act on it when scrolling stops.
        scrollView.setOnScrollStoppedListener(new ScrollStopListener(RandomChatFrg.this));

        // With a known location the map pans at once. Without one, the location permission is
        // requested.
        userLocation = presenter.getUserLocation();
        if (userLocation != null) {
            moveToUserLocation();
        } else requestLocationPermission();
        // Created here but not started; onResume starts it.
        expireTimer = new RandomChatTimer(RandomChatFrg.this, Long.MAX_VALUE, 250);
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTITIAL_AD_UNIT_ID));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Both ad networks start loading now, so an ad may already be ready on the first eligible
        // attempt.
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(activity, getResources().getString(R.string.FACEBOOK_FULL_SCREEN_AD_DISCOVER));
        fbAdListener = new FbAdListener(this);
        fbInterstitialAd.loadAd(
                fbInterstitialAd.buildLoadAdConfig()
                        .withAdListener(fbAdListener)
                        .build());
        // Runs last, after screenSize is set, which showRandomImages needs before it can place
        // anything.
        presenter.getRandomUsersImage();
    }

    @Override
    public void showError(String message) {
        // Shows the message in a long snackbar anchored to mainLayout, with an accent background
        // and white text.
        Snackbar snackbar = StringHelper.makeSnackbar("", message, mainLayout, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        TextView tv = (TextView) StringHelper.setBackgroundAndFind(activity, R.color.colorAccent, view, R.id.snackbar_text);
        StringHelper.setTextColorAndShow(activity, R.color.white, tv, snackbar);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void showEmptyWalletDialog() {
        // Returns if the dialog is already attached, like showSpendCoinsDialog, and computes the
        // cost with the same country rule.
        if (walletDialog.isAdded()) return;
        walletDialog.show(getParentFragmentManager(), "Dialog");
        int coinCount;
        if (presenter.getSelectedCountry() != CountrySelectorBottomFragmentDialog.Type.balanced) {
            coinCount = (coinConfig.getRandomMatchAll() + coinConfig.getRandomMatchCountryForShow());
        } else {
            coinCount = (coinConfig.getRandomMatchAll());
        }
        walletDialog.setMessage(activity.getResources().getString(R.string.empty_wallet_profile_random_chat_msg, coinCount));
        // The callback gets this fragment so the dialog's choice can reach its methods.
        walletDialog.setCallbackListener(new EmptyWalletCallback(RandomChatFrg.this));
    }


    @Subscribe
    public void getMessage(MessageEvent myMessageEvent) {
        // When an ad or a message opens, the map jumps to the home position with no animation.
        if (myMessageEvent.getMsgData().equals("AdOpened") ||
                myMessageEvent.getMsgData().equals("messageOpened")) {
            scrollView.scrollTo(targetScrollX, targetScrollY);
        }
    }

    public static final int ZERO_INDEX = 0;

    /**
     * Coordinates in degrees, used index by index together with longitudes. They are boxed
     * Doubles, unboxed when passed to toScreenLocation.
     */
    public Double[] latitudes = {64.540047, 55.201167, -20.614529, -21.271199, -18.127316, 0.019505, -4.546003, -5.946327,
            -8.387846, -8.387846, -9.256345, -17.625408, 6.334711, 7.730346, 2.304067, -3.844767, -10.295703, -9.917606,
            -11.000686, -12.036716, -12.768182, -14.348484, -15.43416, -16.683066, -17.944825, -16.809628, -15.667597,
            -15.37045, -13.857114, -14.348484, -12.18491, -10.123264, -9.428611, -8.340446, -5.467271, -4.896888,
            -3.93494, -3.873405, -3.609634, -1.849468, 4.207396, -4.022839, -12.523179, -17.633336, -19.71999,
            -22.514249, -24.77407, -25.22127, -26.962084, -28.830898, -31.601247, -37.963238, -37.893737, -37.000949,
            -32.774711, -35.688041, -37.000949, -34.025184, -33.512464, -54.58511, -52.838446, -52.195038, -53.050826,
            -51.875233, -52.52328, -53.79117, -51.971365, -51.260136, -50.565722, -49.439028, -50.051089, -49.309944,
            -49.050759, -48.819232, -48.294366, -48.147603, -48.1182, -48.059343, -47.734427, -47.83881, -48.074839,
            -47.303797, -47.289945, -46.912122, -46.655701, -45.658936, -45.073091, -45.061422, -45.073091, -44.96799,
            -44.81269, -44.128913, -44.278927, -43.756183, -43.445124, -42.369802, -42.402343, -41.633185, -41.835063,
            -41.933461, -41.678956, -41.866238, -42.36461, -43.140989, -41.997338, -41.70396, -41.193608, -40.794581,
            -40.211708, -40.312565, -40.060142, -40.090481, -39.701782, -39.718728, 17.858883, 20.570141, 21.556818,
            25.370647, 27.594468, 29.298779, 30.762668, 30.838353, 34.333404, 35.345831, 36.203658, 38.583399,
            38.995471, 40.217346, 44.133275, 40.619835, 36.06133, 34.041859, 56.517732, 62.734523, 68.187051, 64.9698,
            64.9698, 62.393499, 67.790785, 67.387691, 64.669895, 58.835104, 54.788433, 48.503114, 64.099967, 42.717601,
            45.345896, 44.213315, 46.08356, 48.0681, 48.595297, 52.274491, 51.677465, 53.444782, 52.962741, 55.505771,
            55.003605, 55.680033, 54.443867, 51.855569, 52.396502, 55.605444, 56.854248, 55.530713, 57.451629, 58.01132,
            55.499179, 61.292391, 59.996754, 58.140377, 63.429753, 63.68219, 64.717483, 65.035462, 65.202285, 67.362727,
            67.038365, 68.080842, 69.683247, 70.313093, 70.475701, 71.368333, 71.656114, 73.159842, 73.134297,
            71.780492, 72.91564, 73.479146, 73.124721, 73.252141, 70.610574, 71.912138, 73.029049, 70.344392, 73.051151,
            71.938378, 76.441535, 76.705531, 77.09683, 76.776199, 76.305585, 75.373003, 75.126234, 74.597047, 75.694354,
            75.184926, 74.935058, 76.723105, 78.254613, 78.797853, 80.371814, 79.382561, 79.086327, 79.559665,
            80.119095, 80.164353, 81.053536, 81.349839, 81.459726, 81.183209, 82.516788, 82.250094, 80.680207,
            82.453697, 81.230688, 79.462611, 78.128755, 77.68579, 75.079917, 72.252063, 67.883819, 65.369363, 62.669821,
            70.212979, 74.038733, 78.757038, 77.412241, 77.022369, 80.710894, 82.271018, 81.956736, 79.402707,
            79.333617, 79.402707, 79.198229, 79.05278, 79.202357, 79.511529, 78.757772, 78.645566, 78.38334, 78.262967,
            78.558997, 78.808178, 64.015167, 64.830071, 64.942259, 65.098537, 65.191126, 65.724346, -22.031299,
            65.153019, 74.409605, 77.823195, 77.687715, 78.018638, 78.066041, 77.974597, 77.898637, 76.637304,
            76.349204, 76.171322, 74.242883, 73.904404, 73.720174, 73.49013, 73.389676, 73.458802, 73.621081, 73.446254,
            73.103953, 73.033387, 72.917298, 72.727336, 72.397292, 72.169382, 71.842761, 71.724975, 71.561951,
            71.439639, 71.58632, 71.917838, 71.856203, 71.728872, 71.704685, 70.865865, 70.818877, 70.815258, 70.775406,
            70.669957, 70.74274, 70.873084, 70.995407, 70.887514, 70.923544, 70.920664, -32.582218, -32.952671,
            -30.09913, -28.252876, -26.057898, -25.104219, -24.303752, -18.816064, 2.174798, 1.998691, -3.637608,
            5.690412, 7.020194, 11.247121, 12.109989, 13.656024, 13.656024, 9.096861, 12.558021, 26.467658, 16.480845,
            20.490979, 23.270603, 19.497382, 12.385956, 2.966176, 16.818515, 20.490979, 20.490979, 31.249922, 25.198794,
            19.829276, 31.644727, 34.885572, 31.644727, 32.03397, 32.332263, 32.332263, 34.682951, 34.682951, 31.884458,
            26.660921, 65.989312, 29.766057, 38.086758, 41.44493, 37.997909, 32.149011, 33.187413, 27.566061, 21.968758,
            17.323333, 13.244547, 18.329893, 20.490432, 23.270067, 21.968758, 17.155027, 21.477634, 25.198266,
            24.878941, 25.357615, 25.992906, 22.783522, 22.295235, 18.831005, 15.293864, 13.416023, 12.45423, 31.909979,
            28.095916, 24.141372, 27.002245, 25.262034, 34.630055, 36.110056, 36.677461, 34.383177, 33.358982,
            36.959607, 37.380873, 36.606762, 39.85875, 39.383659, 37.730131, 40.26337, 40.128764, 41.620121, 40.991328,
            40.858179, 40.991328, 41.389165, 40.624523, 39.918637, 39.986181, 38.863187, 37.617556, 37.8766, 38.036681,
            39.683215, 40.223559, 40.189913, 39.513483, 38.38285, 37.339417, 37.05868, 37.339417, 36.423213, 36.564882,
            36.812179, 37.409439, 38.279172, 38.96755, 39.513483, 39.615372, 40.223559, 41.092492, 40.749017, 40.010703,
            38.475414, 40.91343, 40.41215, 40.667966, 39.657956, 38.907756, 38.426182, 38.976288, 39.725757, 39.725757,
            39.928761, 40.824785, 40.77476, 40.942354, 41.017189, 40.934253, 41.156454, 41.136484, 41.149963, 41.153073,
            41.149963, 41.065938, 41.056388, 41.002382, 40.994069, 41.161158, 41.140425, 41.137521, 41.128189,
            41.125078, 41.126115, 41.037906, 41.108975, 41.403073, 40.905505, 41.46913, 41.601042, 43.089576, 42.766997,
            38.764962, 45.424077, 46.888773, 36.585026, 36.726399, 36.761702, 37.28929, 37.621529, 37.387367, 37.527254,
            37.631998, 37.910593, 37.945344, 37.841043, 38.945945, 39.031553, 39.099965, 39.25365, 39.509043, 39.151231,
            39.151231, 39.406998, 39.287756, 39.219527, 38.997322, 39.099965, 39.424016, 39.816876, 38.965444, 39.30716,
            39.153593, 39.341241, 39.375305, 39.843687, 40.063119, 40.146811, 40.649862, 40.531511, 41.114926,
            41.296062, 40.780542, 41.229372, 41.592286, 41.949524, 42.031386, 42.35778, 42.129481, 42.325217, 42.784213,
            42.232108, 41.823039, 42.541238, 42.703327, 42.622336, 42.638542, 42.199479, 42.150504, 41.530178,
            43.222385, 42.682314, 43.040763, 42.572101, 42.458444, 41.788591, 42.685552, 41.55824, 41.94607, 41.768026,
            42.046719, 42.486847, 43.165376, 43.149308, 43.175366, 43.671323, 44.052499, 44.494123, 44.776271,
            44.731558, 44.684592, 43.816801, 44.165454, 44.480633, 44.574857, 44.038908, 43.561949, 45.136998,
            45.430579, 44.38527, 45.17924, 46.286232, 48.317435, 48.78404, 50.83072, 51.43889, 52.114886, 53.078216,
            52.599199, 52.919131, 52.16896, 51.43889, 50.83072, 53.426143, 52.309247, 56.703572, 51.717989, 52.368311,
            52.206617, 51.553928, 50.219998, 50.444975, 49.136772, 53.32612, 53.901083, 55.479607, 55.778067, 56.368191,
            54.977107, 51.630565, 48.986663, 46.438073, 56.161932, 58.399543, 56.259937, 59.355853, 58.445683,
            55.866414, 53.050788, 49.697639, 48.684197, 47.089006, 46.242493, 45.62972, 44.947847, 42.529241, 42.399241,
            46.725716, 45.750657, 46.057224, 46.786082, 47.861118, 49.786742, 52.974708, 53.606724, 49.900384,
            47.517107, 57.509675, 58.397915, 58.99306, 56.744507, 61.902497, 62.396439, 61.568704, 63.79169, 60.847305,
            59.219263, 59.435014, 61.852655, 62.910401, 64.661235, 66.594611, 66.418987, 68.075205, 67.717136,
            67.616691, 67.004953, 67.039349, 63.382016, 63.890659, 62.214118, 58.927081, 56.275229, 53.488812,
            50.562517, 48.853343, 52.298722, 54.196333, 66.075681, 63.250536, 60.942661, 59.409239, 60.942661,
            58.537306, 56.259432, 54.610069, 67.220902, 65.380195, 64.025052, 62.274608, 58.629028, 69.983043, 70.78167,
            70.78167, 73.802847, 74.963982, 75.392219, 75.568939, 74.849264, 73.629285, 72.737282, 72.23349, 70.988494,
            69.867153, 67.966673, 68.457225, 68.065626, 71.188396, 69.684395, 69.819475, 70.14352, 69.44275, 69.349729,
            68.461933, 67.50417, 67.425435, 67.68781, 67.077911, 66.452264, 65.233729, 65.672973, 65.08567, 63.203621,
            61.317792, 60.892037, 57.65341, 55.319121, 53.441347, 63.338363, 62.739156, 65.417645, 65.997595, 64.332878,
            68.158055, 66.912625, 66.21174, 64.002696, 60.823383, 58.967763, 56.7659, 53.619416, 50.590221, 49.515358,
            46.023145, 43.687565, 40.215896, 35.917207, 40.484496, 44.384335, 45.630192, 50.117986, 53.737205,
            54.868211, 53.107135, 50.850005, 47.032861, 42.663158, 42.312294, 42.702024, 40.528511, 35.463287,
            32.690499, 28.272999, 23.64835, 26.12589, 18.637422, 14.756043, 24.131724, 30.301635, 31.736288, 29.153935,
            25.554921, 26.504994, 22.089647, 40.049329, 37.717698, 32.458125, 30.883421, 24.28205, 24.570856, 33.390006,
            40.425995, 37.270281, 45.01859, 40.373124, 38.811567, 36.083975, 31.547451, 38.852748, 37.257101, 33.889708,
            31.967001, 29.773993, 23.638872, 24.041839, 21.605704, 17.874513, 22.09639, 27.610001, 30.383958, 25.322787,
            26.747802, 31.817379, 38.577747, 39.058304, 39.071985, 48.354282, 46.929616, 44.594244, 43.836439,
            49.899375, 49.328477, 11.000408, 20.155633, 21.719153, 20.804229, 18.856507, 16.337088, 16.337088,
            15.319854, 13.741986, 13.399379, 11.93799, 10.486008, 8.182127, 6.63562, 4.926244, 3.43237, 4.250928,
            4.97549, 2.93868, 1.948337, 1.53, 0.450808, 0.428781, -1.355351, -2.389414, -3.84107, -5.377991, -7.16464,
            -7.819832, -8.125242, -8.733867, -8.581757, -9.701768, -9.810314, -10.13574, -8.644917, -8.721131, -8.77556,
            -8.808214, -8.534832, -8.576764, -8.365697, -8.291604, -8.358354, -8.354267, -8.511698, -8.493997,
            -8.468125, -8.404448, 8.295476, -8.308193, -8.341577, -6.733607, -5.507098, -46.009543, -45.625739,
            -43.889693, -42.163608, -42.150543, -40.940504, -38.992472, -39.197623, -38.597601, -35.686937, -43.193022,
            -42.774047, -42.924239, -42.422179, -42.2349, -41.837281, -41.748597, -42.009428, -42.001244, -42.217314,
            -42.416843, -41.398681, -41.925288, -41.357359, -41.958058, -41.6049, -42.260381, -41.365626, -41.456489,
            -41.6049, -39.885816, -40.024597, -39.720292, -40.039739, -40.18504, -39.868771, -36.769939, -37.332508,
            -35.668151, -34.84072, -34.84072, -34.550944, -34.659729, -32.345629, -33.160747, -30.541611, -31.297503,
            -31.523101, -33.344957, -34.114382, -28.277522, -28.161726, -28.974249, -29.435713, -29.986712, -26.347814,
            -25.476037, -26.15025, -22.863762, -23.562567, -19.174041, -14.059459, -16.385936, -18.779592, -19.154567,
            -15.283971, -17.77098, -21.217352, -23.337103, -25.741449, -30.168288, -32.463908, -32.128746, -29.671896,
            -29.326796, -28.74903, -32.248059, -32.619894, -28.926559, -28.772207, -28.694945, -28.152518, -27.685381,
            -27.37284, -24.352534, -24.793257, -27.803729, -26.62841, -26.549617, -21.768097};

    /**
     * Pairs index by index with latitudes. showRandomImages never reads past the shorter of the
     * two tables.
     */
    public Double[] longitudes = {86.328142, 47.382832, 96.601582, 107.929688, -43.867196, -50.722665, -54.941415, -61.796883,
            -58.183594, -65.742188, -69.609375, -56.25, -50.449219, -63.808594, -68.730469, -73.828125, -76.464844,
            -73.914193, -72.572679, -70.989253, -69.823675, -70.061189, -70.435053, -70.325093, -70.72095, -71.512663,
            -73.623898, -71.710591, -73.294017, -74.459595, -76.162631, -77.121484, -75.142201, -78.309054, -80.059619,
            -78.300256, -76.035077, -73.022169, -71.856592, -74.649579, -79.347079, -70.98571, -66.735409, -64.784763,
            -62.497592, -59.682612, -57.219505, -65.312572, -66.720062, -61.441975, -60.272646, -59.217028, -62.295913,
            -66.054369, -67.15397, -67.373891, -68.825365, -64.514927, -61.875883, -67.171565, -71.350051, -69.854593,
            -69.238816, -69.722641, -70.778258, -71.569971, -70.803646, -69.484124, -71.111534, -72.207533, -72.405462,
            -68.139008, -69.238609, -70.624107, -67.479247, -68.182992, -69.634466, -70.997972, -69.084665, -70.338211,
            -71.481796, -67.963072, -67.061398, -68.926321, -69.871978, -67.949371, -67.583903, -68.128206, -68.771473,
            -69.541194, -68.856403, -66.998077, -68.317598, -66.899113, -65.447639, -65.267867, -64.751054, -65.751691,
            -67.136957, -67.939666, -66.543172, -68.31353, -68.852335, -67.994646, -67.191937, -65.872415, -66.307025,
            -68.132363, -65.994739, -63.245735, -64.389321, -62.893863, -64.609241, -62.937847, 98.259384, -103.006531,
            -101.071233, -105.428677, -102.481745, -106.176406, -82.849854, -91.822602, -87.284989, -111.388254,
            -89.044352, -81.303157, -110.156701, -96.257738, -117.370087, -93.090885, -84.47001, -87.812798, -71.957895,
            -120.44687, -155.493382, -154.261829, -146.344698, -145.816889, -148.455933, -123.824859, -109.222151,
            -73.366336, -67.736376, -75.336856, -84.764941, -74.311483, -69.209332, -64.987327, -66.517974, -57.080193,
            -55.408799, -58.355731, -66.536766, -61.390631, -58.883539, -63.273148, -67.495618, -72.377848, -75.764621,
            -76.864223, -74.093227, -70.66247, -64.856574, -66.483984, -72.773705, -65.518662, -65.82655, -75.854916,
            -72.776031, -73.039936, -70.181512, -66.92456, -76.513085, -73.346233, -69.431652, -67.320417, -65.780975,
            -72.009116, -70.689595, -75.650999, -83.867223, -78.941009, -87.54429, -87.192417, -82.530107, -82.354171,
            -79.407239, -92.065621, -93.385143, -94.704665, -94.880601, -99.410959, -98.953521, -107.694009,
            -120.361419, -99.24907, -120.170734, -117.008559, -117.41761, -114.061625, -114.831345, -113.82773,
            -109.341356, -111.980399, -98.556456, -90.991197, -85.361237, -83.513907, -83.678621, -79.104279,
            -92.563402, -89.469165, -81.903906, -78.297213, -76.907323, -73.124694, -74.866844, -86.918477, -78.455937,
            -70.591585, -71.29533, -65.553228, -71.387804, -29.194121, -40.981849, -59.455155, -42.213403, -29.545993,
            -38.870614, -38.237248, -41.580037, -48.265614, -45.62657, -34.190715, -29.440436, -29.68674, -63.818371,
            -46.928492, -17.54715, -31.797986, -40.594798, 11.923421, 13.088998, 11.48358, 13.264935, 12.627166,
            14.870353, 14.606449, 15.824805, 12.613968, 11.689583, 11.9205, 11.101296, 10.751623, -19.325144,
            -17.742653, -15.367514, -19.546, 16.643052, -22.031299, -23.064924, -15.297338, 19.04979, 22.324394,
            21.84057, 22.192442, 21.39944, 22.455057, 23.004858, 68.298766, 67.924902, 66.517412, 57.268089, 55.288807,
            56.388408, 55.222831, 56.278448, 55.11287, 55.992552, 55.684663, 55.508727, 54.101237, 54.980918, 53.810941,
            54.910542, 53.700981, 52.799307, 54.925344, 54.100643, 53.616818, 52.0114, 51.863569, 52.644286, 53.106119,
            54.271696, 53.984531, 54.545328, 55.337041, 56.30469, 57.261343, 56.689551, 56.35967, 56.073774, 55.370029,
            56.150746, 55.271065, 20.560908, 24.431506, 19.769195, 25.838996, 17.745928, 24.255569, 30.677242,
            31.293019, 25.225533, 15.724976, 14.493422, 36.661389, 44.274005, 31.737499, 22.236942, 13.44013, 3.5877,
            -5.65041, 9.656043, -5.65041, -8.817262, 7.544808, 22.851261, 28.305285, 32.527754, 37.453969, 47.658271,
            41.500503, 51.352932, 39.389268, 44.667355, 54.167912, 44.137996, 45.193614, 38.859909, 57.966602,
            66.235605, 57.086921, 47.164134, 57.368436, 56.664691, 65.989312, 72.498953, 56.488755, 61.731642,
            67.081808, 68.227799, 75.617121, 69.635289, 73.154013, 76.496802, 77.024611, 79.663654, 82.302698,
            87.228913, 78.783973, 78.783973, 82.65457, 77.024611, 86.349232, 92.507, 87.052977, 92.682936, 97.433215,
            99.896322, 100.072258, 104.118792, 105.526303, 77.376505, 82.302719, 87.40487, 93.386703, 96.553555,
            39.323709, 43.071143, 46.589868, 47.557517, 45.710187, 48.34923, 46.062059, 42.631303, 48.34923, 46.413932,
            47.90939, 46.589868, 44.390665, 46.59351, 43.822514, 46.197653, 47.649127, 42.854865, 42.107136, 42.942833,
            42.986817, 42.898849, 42.898849, 39.406795, 40.533049, 40.00524, 39.213527, 37.850022, 37.806037, 37.850022,
            37.718069, 36.398548, 34.287313, 33.407631, 32.352014, 33.847472, 35.474882, 36.926356, 36.090659,
            34.727153, 33.4956, 33.847472, 35.063208, 33.56775, 33.171893, 32.688069, 32.028308, 31.639844, 31.024067,
            29.96845, 29.044785, 27.857215, 27.109486, 26.625661, 29.220721, 29.771745, 30.387522, 29.53277, 29.213886,
            29.182291, 29.207032, 29.130121, 29.219463, 29.369284, 29.116376, 29.091635, 29.006141, 28.951161,
            28.918173, 28.970404, 28.889308, 28.712272, 28.609185, 28.719145, 28.596814, 28.610559, 28.744267,
            27.528214, 26.670525, 27.682158, 26.736501, 26.108942, 21.710536, 21.974441, 25.669102, 29.539699,
            -5.610483, -4.620842, -5.89638, -6.820045, -5.940364, -8.557415, -7.611758, -6.864029, -8.337495, -7.41383,
            -8.183551, -8.93128, -8.073591, -7.391838, -6.44618, -8.337495, -8.447455, -7.281877, -6.424188, -5.434547,
            -4.774786, -3.697176, -2.465623, -1.278053, -0.788186, -1.337987, -2.041732, -3.009381, -4.878704,
            -3.251293, -1.90978, -0.744202, -1.535915, -3.581174, -2.107708, -0.326353, 0.817232, 1.696913, 2.268706,
            0.993168, -0.370337, 0.861216, 1.960818, 2.441969, 1.364359, 0.440694, -1.714525, -2.990063, -3.693808,
            -5.299226, -6.068947, -7.256516, -7.999848, -7.867896, -7.826701, -6.964612, -6.040947, -4.523497,
            -4.655449, -2.192341, -2.258318, 0.169603, 1.312394, 2.214068, 0.674625, -0.842825, 0.542673, 2.374289,
            1.032775, -0.198778, -0.946507, 0.614927, 1.735357, 2.85695, 4.176472, 3.362767, 4.836233, 6.089779,
            6.749539, 6.353683, 3.538703, -0.243926, -0.463846, 2.516439, 6.2111, -0.474477, 3.747993, 7.882495,
            11.753092, 6.598162, 9.50111, 13.811548, 9.50111, 17.154337, -1.494905, -2.902395, -2.110682, -8.444387,
            -4.661757, 6.681939, 11.432218, 15.830624, 18.733572, 22.956041, 27.70632, 31.225045, 20.053094, 24.539468,
            9.233015, 23.395882, 27.090543, 29.201778, 30.327753, 29.448072, 27.072932, 28.259161, 31.09173, 33.027029,
            33.027029, 36.809658, 42.615554, 43.495235, 44.111012, 48.227924, 48.843701, 45.14904, 41.630315, 39.51908,
            43.213741, 45.852785, 39.777017, 43.999487, 48.661798, 52.884267, 52.022176, 51.318431, 57.124327,
            58.707753, 55.804805, 49.207196, 41.905842, 34.252615, 31.261699, 32.933093, 27.655006, 24.400186,
            32.845125, 8.038115, 7.686243, 15.110754, 13.703264, 15.11169, 18.278542, 18.947087, 22.465812, 20.47511,
            26.193038, 30.76738, 34.813914, 36.573276, 39.982414, 44.38082, 49.482971, 51.770142, 56.854693, 55.359235,
            53.863777, 49.02553, 50.855039, 46.544601, 49.552486, 53.774956, 56.85384, 65.29878, 74.799337, 76.769825,
            75.890144, 80.200582, 63.079938, 61.848385, 53.755318, 61.14464, 73.987985, 76.569191, 86.720704, 90.943174,
            91.207078, 96.880192, 103.213897, 109.019793, 108.755888, 104.357482, 102.158279, 96.352383, 103.623129,
            103.09532, 111.716196, 117.698028, 122.360338, 125.351254, 139.442247, 145.47999, 150.230269, 155.244451,
            158.235368, 159.906762, 167.321974, 175.327073, 179.19767, 183.244204, 185.936026, 177.842959, 174.06033,
            166.037631, 167.357153, 165.157949, 160.319703, 158.648309, 157.821406, 162.730021, 160.090977, 158.824245,
            162.079065, 156.537074, 152.402572, 155.657392, 150.115401, 147.79304, 145.94571, 138.292483, 131.255034,
            129.161399, 130.568889, 134.967295, 132.768092, 127.841877, 126.522355, 127.841877, 123.795343, 125.202833,
            129.073431, 130.480921, 128.231109, 121.897404, 115.211827, 110.109676, 113.18856, 112.044974, 121.088102,
            125.222603, 110.004118, 110.004118, 115.458142, 111.640334, 111.13012, 114.033068, 100.257262, 103.16021,
            95.067143, 93.272581, 101.805488, 106.027958, 95.471784, 85.531386, 80.341267, 105.028539, 102.301527,
            104.588699, 110.482563, 102.547842, 98.149436, 97.709596, 94.366807, 93.575094, 86.977485, 92.740578,
            78.401774, 80.249105, 79.633328, 84.735479, 80.600977, 82.80018, 90.893247, 89.83763, 89.485757, 94.851813,
            85.439224, 77.522093, 75.498826, 66.350142, 74.179304, 77.873965, 65.998269, 69.25309, 70.484643, 63.62313,
            58.644126, 79.52776, 72.49031, 62.461944, 54.896686, 61.230385, 73.282018, 77.796299, 77.884267, 82.810482,
            101.761029, 103.36205, 99.931294, 102.614321, 105.209381, 102.130497, 99.623405, 99.359501, 98.831692,
            99.095596, 100.256771, 101.400357, 102.19207, 96.823248, 95.745639, 98.328355, 99.515924, 100.637518,
            100.065725, 101.935048, 101.297279, 103.494774, 104.594375, 104.814295, 110.910485, 112.493911, 117.316667,
            118.528858, 119.375551, 119.969336, 120.475153, 120.14967, 120.600506, 121.051343, 121.843056, 122.641953,
            122.756861, 122.831084, 122.955131, 123.084334, 123.169553, 123.326796, 123.429884, 123.520601, 123.571856,
            123.571856, 123.726075, 124.956393, 124.592384, 141.285658, 138.998487, 168.569489, 169.998971, 171.054589,
            171.947465, 173.20101, 175.923622, 175.021949, 177.243144, 173.847574, 146.688966, 145.886257, 147.023244,
            147.221172, 145.73671, 145.55822, 147.660658, 147.132849, 145.945279, 146.730046, 147.246859, 147.611626,
            147.556646, 145.555372, 145.434415, 147.60063, 147.556646, 147.21577, 146.556009, 145.86326, 143.979415,
            143.985795, 143.988544, 148.070905, 148.153375, 147.949949, 147.081802, 144.046902, 140.440209, 144.442758,
            140.528177, 145.102519, 148.665228, 148.753196, 146.378057, 149.808814, 146.290089, 142.463476, 139.780448,
            138.72483, 150.908415, 146.716509, 143.945513, 140.162884, 137.356701, 149.180819, 142.275321, 138.36074,
            146.145919, 139.883202, 142.645403, 142.531051, 143.135891, 143.399795, 137.066091, 132.315812, 126.5601,
            123.5252, 121.282013, 118.642969, 118.616582, 119.012439, 121.959371, 126.665665, 130.096422, 134.098971,
            135.699995, 138.251071, 132.163681, 127.897227, 121.695474, 126.445753, 130.31635, 135.154597, 123.402058,
            118.827716, 121.900037, 125.95537, 129.825968, 123.448279, 130.705649, 136.159672, 143.241106, 138.490828,
            132.640948, 139.79276, 132.343868};

    /**
     * Colour strings in #RRGGBB form with two distinct values. The only read in this class is the
     * length logged in onViewCreated.
     */
    public String[] markerColors = {"#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE", "#F50057",
            "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#F50057",
            "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE",
            "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE",
            "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE",
            "#F50057", "#3D5AfE", "#F50057", "#F50057", "#F50057", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057",
            "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE", "#F50057",
            "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE",
            "#F50057", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057",
            "#F50057", "#F50057", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE",
            "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#F50057", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE",
            "#F50057", "#F50057", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE",
            "#3D5AfE", "#F50057", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE",
            "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE",
            "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#F50057",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057",
            "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE", "#3D5AfE",
            "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#F50057",
            "#3D5AfE", "#F50057", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE",
            "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE",
            "#F50057", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057",
            "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE",
            "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057",
            "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE",
            "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE", "#F50057",
            "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE",
            "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE",
            "#F50057", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057",
            "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE",
            "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#F50057",
            "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE",
            "#3D5AfE", "#F50057", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE",
            "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#F50057", "#F50057", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE",
            "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#3D5AfE", "#F50057", "#3D5AfE",
            "#F50057", "#F50057", "#3D5AfE", "#3D5AfE", "#F50057", "#F50057"};
}
