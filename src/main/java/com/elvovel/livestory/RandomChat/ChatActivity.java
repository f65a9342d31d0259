/*
 * Runs one random-chat session with a matched partner: the partner's profile comes from the
 * launching intent and fills both the header and the start dialog, and text is exchanged over
 * MQTT. Incoming events reach getMessage through the shared Otto bus, are filtered by topic and
 * sender, and drive the UI for blocking, disconnects, typing, likes and new messages. Outgoing
 * text is added to the list first and then published to the partner's topic. Every exit path ends
 * in finishWithResult; showAdOrExit tries a Facebook interstitial, then AdMob, before finishing,
 * and the ad close callbacks also finish. Bus registration in onCreate is paired with
 * unregistering in onDestroy, and onPause ends the chat and stops both timers.
 */
package com.elvovel.livestory.RandomChat;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Utilities.MqttEvents;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.RandomChat.RandomChatFrg;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BlockToggleListener;
import unnamed.TextFieldWatcher;
import unnamed.ConnectionCheckTimer;
import unnamed.TypingCountDownTimer;
import unnamed.DataManager;
import unnamed.BaseActivity;
import unnamed.ChatPresenter;
import unnamed.ChatFollowClickListener;
import unnamed.ReportClickListener;
import unnamed.FabMenuToggleListener;
import unnamed.ChatDialogClickListener;
import unnamed.ChatMessageAdapter2;
import unnamed.ChatDismissListener;
import unnamed.ChatMessage;
import unnamed.MessageEvent;
import unnamed.UserLikedHeightListener;
import unnamed.ChatView;
import unnamed.ApiService;
import unnamed.ChatCloseAction;
import unnamed.ChatActivityClickListener;
import unnamed.PhotoDialog;

/**
 * Implements ChatView through showWarningDialog, showError and showMessage, which reuse this
 * screen's dialog and snackbar styling.
 */
public class ChatActivity extends BaseActivity implements ChatView {
    /**
     * The application-wide bus: registering in onCreate lets getMessage receive posted JSONObject
     * events, and both ad listeners post an "AdOpened" MessageEvent on it.
     */
    public final Bus eventBus = AppController.getBus();
    @BindView(R.id.sendButton)
    public ImageView sendButton;
    @BindView(R.id.textField)
    public EditText textField;
    @BindView(R.id.messageListView)
    public RecyclerView messageListView;
    @BindView(R.id.root_view)
    public CoordinatorLayout rootView;
    @BindView(R.id.img_of_user_picture)
    public SimpleDraweeView userPic;
    @BindView(R.id.text_of_user_name)
    public TextView textOtherUserName;
    @BindView(R.id.text_of_user_gender_age)
    public TextView textOtherUserNameDialog;
    @BindView(R.id.img_of_user_gender)
    public ImageView imgOtherUserGender;
    @BindView(R.id.img_of_user_gender_dialog)
    public ImageView imgOtherUserGenderDialog;
    @BindView(R.id.img_of_user_country)
    public ImageView imgOtherUserCountry;
    @BindView(R.id.img_of_user_country_dialog)
    public ImageView imgOtherUserCountryDialog;
    @BindView(R.id.img_hidden)
    public ImageView imgHidden;
    @BindView(R.id.img_hidden_profile_photo_dialog)
    public ImageView imgHiddenDialog;
    @BindView(R.id.img_profile_photo_dialog)
    public SimpleDraweeView userPicDialog;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    @BindView(R.id.text_quick_exit)
    public TextView txtQuickExit;
    @BindView(R.id.text_countdown_timer)
    public TextView txtTimerDialog;
    @BindView(R.id.text_user_liked_you)
    public TextView txtUserLikedMessage;
    @BindView(R.id.text_countdown_exit)
    public TextView countdownExitTime;
    @BindView(R.id.top_view)
    public RelativeLayout topView;
    @BindView(R.id.bottom_view)
    public RelativeLayout bottomView;
    @BindView(R.id.center_view)
    public FrameLayout centerView;
    @BindView(R.id.center_confirm_view)
    public LinearLayout centerOkDialog;
    @BindView(R.id.custom_fab_view)
    public LinearLayout customFabView;
    @BindView(R.id.message_send_area)
    public LinearLayout viewMessageSendArea;
    @BindView(R.id.text_disconnected_user)
    public TextView textDisconnectedUser;
    @BindView(R.id.text_typing)
    public TextView textTyping;
    @BindView(R.id.img_heart_lottie)
    public LottieAnimationView hearthAnimation;

    public InterstitialAd facebookInterstitial;
    public InterstitialAdListener facebookAdListener;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public static final int DEFAULT_VALUE = 0x00000000;
    public Unbinder unbinder;
    public ChatPresenter chatController;
    public ApiService sendUseCase;
    /**
     * Set when a "Shakehand" event arrives from the current partner.
     */
    public boolean shakeHandReceived = false;
    /**
     * otherUserId filters incoming events and names the topic outgoing text is published to;
     * otherUserName is replaced by a masked copy in onCreate when the partner is anonymous.
     */
    public String otherUserId, otherUserName = "";
    public int otherUserAge = DEFAULT_VALUE, otherUserIsAnonym = DEFAULT_VALUE;
    public String otherUserGender = "", myUserId;
    public String otherUserImageUrl = "", otherChatByCountry = "";
    /**
     * Taken from the intent and passed to endChat and to the outgoing message builder, so both
     * refer to the same chat.
     */
    public String randomChatId = "";
    public Boolean isLikedByOther = false, canAutoRetry = true;
    public ChatMessageAdapter2 messageAdapter;
    public DataManager uiHelper;
    public Button fabBarButton, likeButton, superlikeButton, reportButton, blockButton;
    /** The start dialog's reject button, which goes on to the next partner. */
    public Button nextButton;
    public TextView likeText, superlikeText, reportText, blockText;
    public View backTransparentSide;
    public long chatStartTime;
    /**
     * Replaced by a new countdown on each "Typing" event; it is cancelled when a message arrives,
     * in hideTypingIndicator and in onPause.
     */
    public CountDownTimer typingTimer;
    public PreferenceTaskDataSource preferenceDataSource;
    /**
     * The 15-second countdown started in onCreate; when it ends, the screen closes unless
     * isUserActive has been set.
     */
    public CountDownTimer exitTimer;
    /**
     * adWasShown is set true just before finishing on paths where no interstitial was displayed,
     * and is returned as the "noAdsContainerAndUserFemale" extra.
     */
    public boolean isExiting = false, isUserActive = false, adWasShown = false;
    /**
     * The partner's photo, opened from the header when the partner is not anonymous.
     */
    public final PhotoDialog photoDialog = new PhotoDialog();
    /**
     * Time of the last accepted tap on the reject button, to ignore repeated taps.
     */
    public long lastNegativeClickTime;
    public boolean messageRejected;

    @Override
    public void showWarningDialog(String otherUserName) {
        // The argument is shown as the dialog's message. The dialog has only a negative button,
        // labelled "no" at build time and relabelled below.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setTitle(getResources().getString(R.string.warning))
                .setMessage(otherUserName)
                .setNegativeButton(getResources().getString(R.string.no), ChatDismissListener.INSTANCE)
                .show();

        // getButton only returns a button after show(), so the relabel to the okay text and the
        // pink colour must come after show.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(getResources().getString(R.string.okay_text));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getColor(R.color.deep_pink));
    }

    @Override
    public void showError(String message) {
        showSnackbar(message, R.color.deep_pink);
    }

    @Override
    public void showMessage(String message) {
        showSnackbar(message, R.color.dark_gray_li);
    }

    /**
     * Shows a long snackbar on rootView with the given colour resource as its background;
     * showError passes pink and showMessage dark gray. The text view is looked up by the Material
     * library's snackbar_text id and set to white.
     */
    public final void showSnackbar(String message, int colorRes) {
        Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(getColor(colorRes));
        ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(getColor(R.color.white));
        snackbar.show();
    }

    /**
     * A man turning the chat down is asked whether to start a new search.
     */
    public final void rejectMessageForMale() {
        // Passes true, so ChatDialogClickListener receives the new-search flag when the user
        // confirms.
        confirmExit(true);
    }

    /**
     * The chat is turned down without opening it: the screen closes and a new match is searched.
     */
    public final void rejectMessage() {
        // Goes straight to finishWithResult with no confirmation dialog and no ad.
        finishWithResult();
    }

    public final void hideLikedMessage() {
        // A height below 3 px means the banner is already collapsed or was never expanded, so
        // there is nothing to animate.
        if (txtUserLikedMessage.getHeight() < 3)
            return;

        // Shrinks from 40 dp to 0 over 500 ms; each animated value goes to
        // UserLikedHeightListener, which showLikedMessage also uses for the opposite 0 to 40 dp
        // expansion.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(uiHelper.dpToPx(40), 0);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new UserLikedHeightListener(this));
        valueAnimator.start();
    }

    public final void hideTypingIndicator() {
        // ButterKnife's unbind in onDestroy sets bound views to null, so this can be reached with
        // no view left to hide.
        if (textTyping == null)
            return;

        // Cancelling stops the pending typing countdown, so it no longer runs after the indicator
        // has been hidden here.
        if (typingTimer != null)
            typingTimer.cancel();

        if (textTyping.getVisibility() == View.VISIBLE)
            textTyping.setVisibility(View.INVISIBLE);
    }

    public final void finishWithResult() {
        // The intent is never started; it only carries the extras back to the caller through
        // setResult with result code 1001.
        Intent intent = new Intent(getApplicationContext(), RandomChatFrg.class);
        intent.putExtra("retryMatch", true);
        intent.putExtra("noAdsContainerAndUserFemale", adWasShown);
        setResult(1001, intent);
        finish();
    }

    public final void showAdOrExit() {
        // The Facebook ad is used only if it is loaded and not invalidated, then AdMob if loaded.
        // When an ad is shown the screen stays open until that ad's dismiss or close callback
        // calls finishWithResult.
        if (facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated())
            facebookInterstitial.show();
        else if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            adWasShown = true;
            finishWithResult();
        }
    }

    public final void addRandomChatMessage(String from, String message, Long timestamp) {
        // The payload is Base64 of UTF-8 bytes; for example "aGk=" decodes to the bytes of "hi".
        byte[] data = Base64.decode(message, Base64.DEFAULT);
        String text = new String(data, StandardCharsets.UTF_8);

        ChatMessage newMessage = new ChatMessage(false, from, text, timestamp);

        // first check whether the message is already added to list or not
        for (ChatMessage x : messageAdapter.getMessage()) {
            if (x.getTimestamp() == timestamp.longValue())
                return;
        }

        messageAdapter.addMessage(newMessage);
        // Scrolls to the last index; with 5 messages that is position 4.
        messageListView.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    public final void showUserDisconnected() {
        // Any exception here is swallowed, so the method ends quietly and the screen may be left
        // only partly updated.
        try {
            textDisconnectedUser.setText(getResources().getString(R.string.info_user_disconnected, otherUserName));
            textDisconnectedUser.setVisibility(View.VISIBLE);
            viewMessageSendArea.setVisibility(View.INVISIBLE);
            uiHelper.hideKeyboard(this, rootView);
        } catch (Exception e) {

        }
    }

    public final void confirmExit(boolean showNewSearchText) {
        // Yes goes to ChatDialogClickListener with the showNewSearchText flag; No goes to the
        // shared dismiss listener. Both button colours are set after show() for the same reason as
        // in showWarningDialog.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setTitle(getResources().getString(R.string.are_you_sure))
                .setMessage(getResources().getString(R.string.random_chat_new_search_dialog_message))
                .setPositiveButton(getResources().getString(R.string.yes), new ChatDialogClickListener(this, showNewSearchText))
                .setNegativeButton(getResources().getString(R.string.no), ChatDismissListener.INSTANCE)
                .show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getColor(R.color.deep_pink));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getColor(R.color.deep_pink));
    }

    public final void showLikedMessage() {
        // The banner text uses otherUserName, which for an anonymous partner is already the masked
        // form; the banner grows from 0 to 40 dp over 500 ms.
        hearthAnimation.playAnimation();
        txtUserLikedMessage.setText(String.format(getString(R.string.user_liked_you_random_chat), otherUserName));
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, uiHelper.dpToPx(40));
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new UserLikedHeightListener(this));
        valueAnimator.start();
    }

    // Builds a controller that shows the image blurred with the given number of iterations
    public final DraweeController buildBlurredPicController(int iteration, String uri) {
        // IterativeBoxBlurPostProcessor blurs the decoded image the given number of times;
        // onCreate passes 70.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                .setPostprocessor(new IterativeBoxBlurPostProcessor(iteration))
                .build();

        // The old controller is always taken from userPic, including when the result is set on
        // userPicDialog.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(userPic.getController())
                .build();

        return controller;
    }

    @SuppressLint("CheckResult")
    @Subscribe
    public void getMessage(final JSONObject object) {
        try {
            // Only events whose eventName is the random-chat topic plus "/" and myUserId, and
            // whose "from" equals otherUserId, are handled; for myUserId "42" the topic ends in
            // "/42". A missing key makes getString throw, and the outer catch drops the event.
            String topicName = MqttEvents.MessageRandomChat.value + "/" + myUserId;
            if (object.getString("eventName").equals(topicName) && object.getString("from").equals(otherUserId)) {
                switch (object.getString("type")) {
                    case "Blocked":
                        try {
                            textDisconnectedUser.setText(getResources().getString(R.string.blocked_user_text));
                            textDisconnectedUser.setVisibility(View.VISIBLE);
                            viewMessageSendArea.setVisibility(View.INVISIBLE);
                            uiHelper.hideKeyboard(this, rootView);
                        } catch (Exception e) {

                        }
                        break;
                    case "Unblocked":
                        textDisconnectedUser.setVisibility(View.INVISIBLE);
                        viewMessageSendArea.setVisibility(View.VISIBLE);
                        break;

                    // Shows the disconnect notice and tells the presenter to end this chat.
                    case "Disconnected":
                        showUserDisconnected();
                        chatController.endChat(otherUserId, randomChatId);
                        break;

                    case "Typing":
                        if (typingTimer != null)
                            typingTimer.cancel();

                        // Each "Typing" event restarts a 2000 ms countdown that ticks every 500
                        // ms, so steady typing events keep restarting it.
                        long MAX_DELAY = 2000;
                        long INTERVAL = 500;
                        typingTimer = new TypingCountDownTimer(this, MAX_DELAY, INTERVAL).start();
                        break;

                    case "RandomChat":
                        String from = object.getString("name");
                        String text = object.getString("payload");
                        // The timestamp arrives as a string; a non-numeric value throws, and the
                        // outer catch drops the whole message.
                        long timestamp = Long.parseLong(object.getString("timestamp"));
                        addRandomChatMessage(from, text, timestamp);
                        // A received message also hides the typing indicator, which also cancels
                        // its countdown.
                        hideTypingIndicator();
                        break;

                    case "Shakehand":
                        shakeHandReceived = true;
                        break;

                    case "Liked":
                        showLikedMessage();
                        break;

                    // "Liked" and "Superliked" produce the same banner and animation.
                    case "Superliked":
                        showLikedMessage();
                        break;
                }

                // Logged for every accepted event, including types the switch does not handle.
                Log.i("atadnmessage", "getMessage:" + object.toString());
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onBackPressed() {
        // Only the exact gender "Male" passes true; every other value passes false.
        if (preferenceDataSource.getGender().equals("Male"))
            confirmExit(true);
        else
            confirmExit(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, and binding before any bound field is
        // used below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        eventBus.register(this);
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        // Make the status bar transparent and lay the content out behind it
        Window window = getWindow();
        // Draws the status bar transparent and lays content out behind it; the first child of the
        // content frame stops fitting system windows so it is not padded for the bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ViewGroup contentView = window.findViewById(android.R.id.content);
        // This local rootView shadows the bound field, which is why the field is later written as
        // this.rootView.
        View rootView = contentView.getChildAt(0);
        if (rootView != null) {
            rootView.setFitsSystemWindows(false);
            rootView.requestApplyInsets();
        }

        textField.setMovementMethod(new ScrollingMovementMethod());
        ArrayList<ChatMessage> messages = new ArrayList<>();

        // The adapter starts empty, and stackFromEnd makes a short list sit against the bottom of
        // the view.
        messageAdapter = new ChatMessageAdapter2(this, messages);
        messageListView.setLayoutManager(new LinearLayoutManager(this));
        messageListView.setAdapter(messageAdapter);
        ((LinearLayoutManager) messageListView.getLayoutManager()).setStackFromEnd(true);

        textField.addTextChangedListener(new TextFieldWatcher(this));

        // Read the other user's data from the intent
        {
            Intent intent = getIntent();
            otherUserId = intent.getStringExtra("to");
            otherUserName = intent.getStringExtra("otherUserName");
            otherUserAge = intent.getIntExtra("otherUserAge", 0);
            intent.getStringExtra("otherUserCountry");
            otherUserGender = intent.getStringExtra("otherUserGender");
            otherUserImageUrl = intent.getStringExtra("otherUserImageUrl");
            otherChatByCountry = intent.getStringExtra("otherChatByCountry");
            intent.getIntExtra("isMeLikedTarget", 0);
            otherUserIsAnonym = intent.getIntExtra("otherUserIsAnonym", 0);
        }

        // Used to build the incoming topic that getMessage matches against.
        myUserId = AppController.getInstance().getUserId_2();

        randomChatId = getIntent().getStringExtra("randomChatId");
        // Set before the anonymous masking below, so the presenter's model keeps the unmasked
        // name.
        chatController.reasonsModel.setUser_id(otherUserId);
        chatController.reasonsModel.setUserName(otherUserName);
        chatStartTime = System.currentTimeMillis();

        this.rootView.setBackgroundColor(Color.TRANSPARENT);
        customFabView.setVisibility(View.INVISIBLE);
        centerView.setVisibility(View.INVISIBLE);
        bottomView.setVisibility(View.INVISIBLE);
        topView.setVisibility(View.INVISIBLE);

        // Female users do not see the quick-exit text.
        if (preferenceDataSource.getGender().equals("Female")) {
            txtQuickExit.setVisibility(View.INVISIBLE);
        }

        // Set Profile Photo(s) and Username(s)
        if (otherUserIsAnonym == 1) {
            userPic.setController(buildBlurredPicController(70, otherUserImageUrl));
            // Keeps the first character and replaces every later one with '*': "Anna" becomes
            // "A***", and a one-character name is unchanged.
            StringBuilder sbNameTrail = new StringBuilder(otherUserName);
            for (int i = 1; i < sbNameTrail.length(); i++)
                sbNameTrail.setCharAt(i, '*');
            otherUserName = String.valueOf(sbNameTrail);

            imgHidden.setVisibility(View.VISIBLE);
            userPicDialog.setController(buildBlurredPicController(70, otherUserImageUrl));
            imgHiddenDialog.setVisibility(View.VISIBLE);
        } else {
            userPic.setImageURI(otherUserImageUrl);
            imgHidden.setVisibility(View.INVISIBLE);
            userPicDialog.setImageURI(otherUserImageUrl);
            imgHiddenDialog.setVisibility(View.INVISIBLE);
        }
        // Shows name and age, for example "A***, 25".
        textOtherUserName.setText(otherUserName + ", " + otherUserAge);
        textOtherUserNameDialog.setText(otherUserName + ", " + otherUserAge);

        // Set Gender Icon(s)
        if (otherUserGender.equals("Male")) {
            imgOtherUserGender.setImageResource(R.drawable.ic_gender_male);
            imgOtherUserGenderDialog.setImageResource(R.drawable.ic_gender_male);
        } else {
            imgOtherUserGender.setImageResource(R.drawable.ic_gender_female);
            imgOtherUserGenderDialog.setImageResource(R.drawable.ic_gender_female);
        }

        // The country value is loaded as an image URL with disk caching off; the placeholder flag
        // shows until it loads or if it fails.
        Glide.with(this)
                .load(otherChatByCountry)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.flag_balance)
                .into(imgOtherUserCountry);

        Glide.with(this)
                .load(otherChatByCountry)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.flag_balance)
                .into(imgOtherUserCountryDialog);

        long WAIT_TIME = 15;
        // After 15 seconds on the main thread, ChatCloseAction runs with this activity; the
        // returned subscription is not kept.
        Completable.timer(WAIT_TIME, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new ChatCloseAction(this));

        fabBarButton = findViewById(R.id.mfr_fabbar);
        likeButton = findViewById(R.id.like_btn);
        superlikeButton = findViewById(R.id.superlike_btn);
        reportButton = findViewById(R.id.report_btn);
        blockButton = findViewById(R.id.block_btn);
        nextButton = findViewById(R.id.btn_negative);
        backTransparentSide = findViewById(R.id.back_transparent_side);
        likeText = findViewById(R.id.like_tv);
        superlikeText = findViewById(R.id.superlike_tv);
        reportText = findViewById(R.id.report_tv);
        blockText = findViewById(R.id.block_tv);

        // Each menu and action button gets a listener object that holds this activity.
        fabBarButton.setOnClickListener(new FabMenuToggleListener(this));
        likeButton.setOnClickListener(new ChatActivityClickListener(this));
        superlikeButton.setOnClickListener(new ChatFollowClickListener(this));
        reportButton.setOnClickListener(new ReportClickListener(this));
        blockButton.setOnClickListener(new BlockToggleListener(this));

        // Facebook Ad
        facebookInterstitial = new InterstitialAd(this, getString(R.string.FACEBOOK_FULL_SCREEN_AD_DISCOVER));
        facebookAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("ChatActivity", "Interstitial ad displayed.");
                // Once the ad is on screen, the center confirm view is removed and other bus
                // subscribers are told an ad opened.
                centerOkDialog.setVisibility(View.GONE);
                eventBus.post(new MessageEvent("AdOpened"));
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                InterstitialAd oldInterstitialAd = facebookInterstitial;
                // The next ad is requested before finishing, using the same listener.
                oldInterstitialAd.loadAd(
                        oldInterstitialAd.buildLoadAdConfig()
                                .withAdListener(facebookAdListener)
                                .build());
                Log.e("ChatActivity", "Interstitial ad dismissed.");

                finishWithResult();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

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
        // Loading starts right away so an ad can be ready by the time showAdOrExit is called.
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(facebookAdListener).build());

        // AdMob
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.INTERSTITIAL_AD_UNIT_ID));
        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int adError) {
            }

            @Override
            public void onAdOpened() {
                // code to be executed when the ad is displayed.
                centerOkDialog.setVisibility(View.GONE);
                // Same as the Facebook display callback: hide the confirm view and post
                // "AdOpened".
                eventBus.post(new MessageEvent("AdOpened"));
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing the AdMob ad ends the screen through the same result path.
                finishWithResult();
            }
        });

        adMobInterstitial.loadAd(new AdRequest.Builder().build());

        long delay = 15 * 1000;
        // Counts down 15000 ms in 1000 ms ticks; the null checks cover views cleared by unbind.
        exitTimer = new CountDownTimer(delay, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (countdownExitTime != null && txtTimerDialog != null) {
                    // Integer division truncates, so 14999 ms remaining shows as 14.
                    countdownExitTime.setText(String.valueOf((int) (millisUntilFinished / 1000)));
                    txtTimerDialog.setText(String.valueOf((int) (millisUntilFinished / 1000)));
                }
            }

            @Override
            public void onFinish() {
                {
                    // At zero, the countdown number is replaced by the close icon.
                    if (countdownExitTime != null && imgClose != null) {
                        countdownExitTime.setVisibility(View.GONE);
                        imgClose.setVisibility(View.VISIBLE);
                    }
                    // If the user never became active, the screen closes with no ad shown and
                    // adWasShown set.
                    if (!isUserActive) {
                        adWasShown = true;
                        finishWithResult();
                    }
                }
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Unbinding nulls the views, and unregistering stops getMessage from receiving further
        // events.
        unbinder.unbind();
        eventBus.unregister(this);

        if (facebookInterstitial != null)
            facebookInterstitial.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The chat is ended on every pause; onResume does not restart exitTimer, so after a pause
        // the automatic exit no longer runs.
        chatController.endChat(otherUserId, randomChatId);

        if (typingTimer != null)
            typingTimer.cancel();

        if (exitTimer != null)
            exitTimer.cancel();

        super.onPause();
    }

    @Override
    public void onResume() {
        long CHECK_TIME = 10000;
        long INTERVAL = 1000;
        // A new 10-second check ticking every second is started on each resume.
        new ConnectionCheckTimer(this, CHECK_TIME, INTERVAL).start();
        super.onResume();
    }

    public void sendMessage(View view) {
        String trimmedText = textField.getText().toString().trim();

        // Empty or whitespace-only input is ignored and the field keeps its text.
        if (TextUtils.isEmpty(trimmedText))
            return;

        textField.getText().clear();
        // The bubble is added with the current time before publishing, so if publishing throws it
        // stays in the list and only a stack trace is printed.
        ChatMessage newMessage = new ChatMessage(true, otherUserName, trimmedText, System.currentTimeMillis());
        messageAdapter.addMessage(newMessage);
        messageListView.scrollToPosition(messageAdapter.getItemCount() - 1);
        try {
            // Published to the partner's topic, the mirror of the topic getMessage listens on for
            // this user.
            AppController.getInstance().publishRandomChatChatMessage(
                    MqttEvents.MessageRandomChat.value + "/" + otherUserId,
                    chatController.reasonsModel.randomChatMessage(otherUserId, randomChatId, trimmedText),
                    1, false);
        } catch (JSONException | MqttException e) {
            e.printStackTrace();
        }
    }
}
