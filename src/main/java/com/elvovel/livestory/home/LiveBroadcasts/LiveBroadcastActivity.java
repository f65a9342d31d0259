/*
 * Plays one live broadcast, chosen by position from a list of broadcast users, and hosts its chat,
 * tips, gifts, likes, top-spender ranks, discount banner and per-minute coin billing. onCreate
 * reads the position and the seconds already watched from the launching intent, binds the views,
 * fills them from the chosen BroadcastUser and from three topSpenders slots, then starts a
 * one-second repeating Timer and, if discount time remains, a one-second countdown. chargeMinute
 * and finishWithReason both cancel those timers and hand totalCountingTime back to the caller
 * through setResult, with code 13 when coins run out and 12 otherwise. The presenter calls back
 * into the LiveBroadcastView methods, and the dialogs are long-lived fields that are reconfigured
 * each time they are shown.
 */
package com.elvovel.livestory.home.LiveBroadcasts;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;
import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.LiveBroadcasts.Extras.BezierView;
import com.elvovel.livestory.home.LiveBroadcasts.Extras.NewEditText;
import com.elvovel.livestory.webPage.WebActivity;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

import unnamed.ChatMessageAdapter;
import unnamed.ChatScrollObserver;
import unnamed.RatingDialog;
import unnamed.ChatImageClickListener;
import unnamed.BoostDialog;
import unnamed.MessageTextWatcher;
import unnamed.GiftDialog;
import unnamed.GoldClickListener;
import unnamed.KeyboardHeightPostRunnable;
import unnamed.AdLoadListener;
import unnamed.InputDialog;
import unnamed.RanksClickListener;
import unnamed.KeyboardHeightDetector;
import unnamed.BroadcastUser;
import unnamed.KeyboardHeightListener;
import unnamed.LiveBroadcastView;
import unnamed.LiveBroadcastPresenter;
import unnamed.BaseActivity;
import unnamed.ExitDialogListener;
import unnamed.ParticipantProfile;
import unnamed.InputDismissListener;
import unnamed.KeyboardCloseClickListener;
import unnamed.EndOfClickListener;
import unnamed.EmptyWalletDialog;
import unnamed.GiftClickListener;
import unnamed.VideoPreparedListener;
import unnamed.AlertClickListener;
import unnamed.LoadingClickListener;
import unnamed.NoticeDialog;
import unnamed.CrossClickListener;
import unnamed.RatingListener;
import unnamed.NoticeListener;
import unnamed.SendTipClickListener;
import unnamed.KeyPreImeListener;
import unnamed.ExitDialog;
import unnamed.TipDialog;
import unnamed.DiscountClickListener;
import unnamed.DiscountCountDownTimer;
import unnamed.LikeClickListener;
import unnamed.BroadcastTimerTask;
import unnamed.ExtraDialog;
import unnamed.PremiumClickListener2;

/**
 * Screen for a single broadcast that implements LiveBroadcastView, so the presenter can refresh
 * the gold count, ranks, keyboard, dialogs and animations.
 */
public class LiveBroadcastActivity extends BaseActivity implements LiveBroadcastView {

    public Unbinder unbinder;
    public LiveBroadcastPresenter presenter;
    /**
     * Read in groups of three per broadcast: the slots for position p sit at indexes 3p, 3p+1 and
     * 3p+2, so the list needs at least 3(p+1) entries.
     */
    public ArrayList<ParticipantProfile> topSpenders;
    public RatingDialog ratingDialog;
    public GiftDialog giftDialog;
    public TipDialog tipDialog;
    public InputDialog inputDialog;
    public BoostDialog purchaseDialog;
    public NoticeDialog noticeDialog;
    public ExitDialog exitDialog;
    public ExtraDialog extraDialog;
    public EmptyWalletDialog messageDialog;
    /**
     * updateRanks reads the current broadcast from this list, while onCreate reads it from
     * broadcastUsers; both are indexed by currentPosition.
     */
    public ArrayList<BroadcastUser> rankedUsers;
    public PreferenceTaskDataSource preferenceDataSource;

    public ArrayList<BroadcastUser> broadcastUsers;
    /**
     * Comes from the "currentPosition" intent extra (default 0) and indexes broadcastUsers,
     * rankedUsers and topSpenders.
     */
    public int currentPosition = 0;
    /**
     * Loaded from preferences in onCreate; a value above zero starts DiscountCountDownTimer and
     * keeps the discount banner visible, otherwise it is forced to 0.
     */
    public long discountRemainingTime;
    /**
     * Created only while null, so onCreate never starts a second countdown over a running one; it
     * is cancelled in onDestroy, chargeMinute and finishWithReason.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set to true by showInputDialog.
     */
    public boolean inputShowing = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity.
     */
    public final Handler handler = new Handler();

    @BindView(R.id.rootView) public RelativeLayout rootView;

    @BindView(R.id.VideoView) public VideoView videoView;
    @BindView(R.id.send_tip_btn) public TextView sendTipBtn;
    @BindView(R.id.chat_img) public ImageView chatImg;
    @BindView(R.id.edittext_for_live_broadcast) public NewEditText editTextForLiveBroadcast;
    @BindView(R.id.send_msg_btn) public ImageView sendMsgBtn;
    @BindView(R.id.gift_img_lottie) public LottieAnimationView giftImgLottie;
    @BindView(R.id.like_img) public ImageView likeImg;
    @BindView(R.id.premiumImg) public ImageView premiumImg;
    @BindView(R.id.goldCountTv) public TextView goldCountTv;
    @BindView(R.id.goldRl) public RelativeLayout goldRl;
    @BindView(R.id.right_things_ll) public LinearLayout rightThingsLl;
    @BindView(R.id.alert_ic) public ImageView alertIc;
    @BindView(R.id.cross_ic) public ImageView crossIc;
    @BindView(R.id.rank1img) public SimpleDraweeView rank1Img;
    @BindView(R.id.rank2img) public SimpleDraweeView rank2Img;
    @BindView(R.id.rank3img) public SimpleDraweeView rank3Img;
    @BindView(R.id.ranks_ll) public LinearLayout ranksLl;
    @BindView(R.id.counting_views_rl) public RelativeLayout countViewsRl;
    @BindView(R.id.discountGoldTv) public TextView discountGoldTv;
    @BindView(R.id.discountGoldRl) public RelativeLayout discountGoldRl;
    @BindView(R.id.discountGoldPercentTv) public TextView discountGoldPercentTv;
    @BindView(R.id.coin_img_for_send_tip) public ImageView coinImgForSendTip;
    @BindView(R.id.first_message_tv) public TextView firstMessageTv;
    @BindView(R.id.google_banner_view) public AdView googleBannerView;
    @BindView(R.id.purchase_succeed_rl) public RelativeLayout purchaseSucceedRl;
    @BindView(R.id.purchase_succeed_lottie) public LottieAnimationView purchaseSuccessLottie;
    @BindView(R.id.click_and_close_keyboard_view) public View clickAndCloseKeyboardView;
    @BindView(R.id.like_bezier) public BezierView likeBezier;
    @BindView(R.id.chats_recycler_view) public RecyclerView chatsRecyclerView;
    @BindView(R.id.sendMessageRl) public RelativeLayout sendMessageRl;

    @BindView(R.id.loading_placeholder) public RelativeLayout loadingPlaceholder;

    @BindView(R.id.end_of_rl) public RelativeLayout endOfRl;
    @BindView(R.id.swipeUpLottie) public LottieAnimationView swipeUpLottie;

    @BindView(R.id.blurBgLoadingImage) public SimpleDraweeView blurBgLoadingImage;
    @BindView(R.id.broadcaster_name_tv) public TextView broadcasterNameTv;
    @BindView(R.id.like_count_tv) public TextView likeCountTv;
    @BindView(R.id.live_seen_count_tv) public TextView liveSeenCountTv;
    @BindView(R.id.gift_img_for_loading) public SimpleDraweeView middleAvatarView;
    @BindView(R.id.broadcaster_pic_for_loading) public SimpleDraweeView broadcasterProfilePic;
    @BindView(R.id.ranksLottie) public LottieAnimationView ranksLottie;
    @BindView(R.id.lottie_animation_view) public LottieAnimationView lottieAnimation;

    /**
     * Watch time that chargeMinute treats as seconds (it bills on multiples of 60); it is seeded
     * from the intent, replaced through setTotalCountingTime, and returned in both result intents.
     */
    public int totalCountingTime = 0;


    /**
     * Inclusive at both ends: isInRange(100, 1, 100) and isInRange(1, 1, 100) are true, while
     * isInRange(101, 1, 100) is false.
     */
    public static boolean isInRange(int num, int x, int y) {
        return x <= num && num <= y;
    }

    /**
     * Inclusive range: for min 5 and max 8, nextInt(4) yields 0..3, which shifts to 5..8. Equal
     * bounds are rejected, so a one-value range throws. Each call builds a new Random.
     */
    public static int randomInRange(int min, int max) {
        if (min >= max) {
            throw new IllegalArgumentException("max must be greater than min");
        }
        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    /**
     * java.util.Timer runs its tasks on one background thread, not on the main thread.
     */
    public Timer broadcastTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks the presenter for the coin balance; the figure shown later is read through
        // getCoinBalanceAmount.
        presenter.getCoinBalance();

        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // The layout must be set before binding, or ButterKnife finds none of the @BindView
        // targets.
        setContentView(R.layout.activity_live_broadcast_fullscreen);

        // Fills every @BindView field from the decor view; the Unbinder is kept so onDestroy can
        // release the bindings.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        editTextForLiveBroadcast.addTextChangedListener(new MessageTextWatcher(this));

        KeyPreImeListener keyPreImeListener = new KeyPreImeListener(this);
        editTextForLiveBroadcast.setOnKeyPreImeListener(keyPreImeListener);

        // The banner ad is requested only when the subscription has expired; subscribers get no ad
        // request.
        if(preferenceDataSource.isSubsExpired()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            googleBannerView.loadAd(adRequest);
            googleBannerView.setAdListener(new AdLoadListener(this));
        }

        clickAndCloseKeyboardView.setOnClickListener(new KeyboardCloseClickListener(this));

        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("currentPosition", 0);
        totalCountingTime = intent.getIntExtra("totalCountingTime", 0);
        // The flag defaults to true and chooses which discount-percent string the banner shows;
        // DiscountClickListener receives the same flag.
        boolean isThisForSixty = intent.getBooleanExtra("isThisForSixty", true);
        String discountPercent = (isThisForSixty) ? getString(R.string.sixty_percent_number) : getString(R.string.ninety_percent_number);
        discountRemainingTime = preferenceDataSource.getDiscountedGoldRemainingTime();

        final KeyboardHeightDetector keyboardHeightDetector = new KeyboardHeightDetector(this);

        // While the detector is not showing, its start is posted to the decor view so that it runs
        // after the window has been attached and laid out.
        if (!keyboardHeightDetector.isShowing()) {
            View decorView = keyboardHeightDetector.activity.getWindow().getDecorView();
            decorView.post(new KeyboardHeightPostRunnable(keyboardHeightDetector, decorView));
        }

        keyboardHeightDetector.setHeightListener(new KeyboardHeightListener(this));

        // The broadcast being watched; a position outside broadcastUsers throws
        // IndexOutOfBoundsException here.
        BroadcastUser mainBroadcastUser = broadcastUsers.get(currentPosition);

        // Runs after binding because it toggles many bound views; an ended broadcast hides the
        // controls and skips video setup further down.
        showEndOfBroadcast(mainBroadcastUser.liveEnd);

        // A nonzero start time marks the broadcast as already seen and its view as already
        // reported.
        if(mainBroadcastUser.getStartMiliSec() != 0) {
            mainBroadcastUser.setAmISeenThis(true);
            mainBroadcastUser.setViewSentToServer(true);
        }

        // Only the broadcast at position 2 asks for a rating, and showRatingDialog itself shows
        // the dialog only once because of a stored preference flag.
        if(currentPosition == 2) {
            if(presenter.view != null) {
                presenter.view.showRatingDialog();
            }
        }

        // The first-message hint stays visible only while the chat has no messages.
        if(mainBroadcastUser.getMessages().size() != 0)
            firstMessageTv.setVisibility(View.GONE);

        // RecyclerViewi hazırla
        RecyclerView recyclerView = chatsRecyclerView;
        ArrayList<String> messagesForThisUser = mainBroadcastUser.getMessages();
        // setStackFromEnd(true) with a non-reversed layout lines a short chat up at the bottom,
        // the way chat lists usually look.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(false);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        ChatMessageAdapter messagesAdapter = new ChatMessageAdapter(this, messagesForThisUser, layoutManager, presenter.getMyName(), presenter.getMyProfilePic());
        recyclerView.setAdapter(messagesAdapter);
        recyclerView.scheduleLayoutAnimation();
        messagesAdapter.notifyDataSetChanged();
        // The scroll observer is registered after the initial notifyDataSetChanged, so it reacts
        // only to later changes to the message list.
        messagesAdapter.registerAdapterDataObserver(new ChatScrollObserver(this, messagesAdapter, layoutManager,recyclerView));

        broadcasterProfilePic.setImageURI(Uri.parse(mainBroadcastUser.getUserPic()));
        middleAvatarView.setImageURI(Uri.parse(mainBroadcastUser.getUserPic()));

        goldCountTv.setText(formatCount(presenter.getCoinBalanceAmount()));
        discountGoldPercentTv.setText(discountPercent);

        // Default rank pictures for this broadcast; for position 2 they come from topSpenders
        // indexes 6, 7 and 8.
        rank1Img.setImageURI(topSpenders.get(currentPosition * 3).getProfilePic());
        rank2Img.setImageURI(topSpenders.get(currentPosition * 3 + 1).getProfilePic());
        rank3Img.setImageURI(topSpenders.get(currentPosition * 3 + 2).getProfilePic());

        // The viewer's own picture replaces one rank slot based on their total spend: 1..100 goes
        // to rank 3, 101..500 to rank 2, and any other nonzero value to rank 1; for example, 250
        // coins puts it in rank 2.
        if(mainBroadcastUser.getTotalSpentCoin() != 0) {
            if(isInRange(mainBroadcastUser.getTotalSpentCoin(), 1, 100))
                rank3Img.setImageURI(Uri.parse(presenter.getMyProfilePic()));
            else if(isInRange(mainBroadcastUser.getTotalSpentCoin(), 101, 500))
                rank2Img.setImageURI(Uri.parse(presenter.getMyProfilePic()));
            else
                rank1Img.setImageURI(Uri.parse(presenter.getMyProfilePic()));
        }

        // The loading background is the broadcaster's picture run through Fresco's iterative box
        // blur with radius 30.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(mainBroadcastUser.getUserPic()))
                .setPostprocessor(new IterativeBoxBlurPostProcessor(30))
                .build();

        // Passing the old controller lets Fresco reuse it instead of building a new one.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(blurBgLoadingImage.getController())
                .build();
        blurBgLoadingImage.setController(controller);


        broadcasterNameTv.setText(mainBroadcastUser.getUserName());
        likeCountTv.setText(formatCount(mainBroadcastUser.getDefaultLikeCount()));
        liveSeenCountTv.setText(formatCount(mainBroadcastUser.getDefaultViewCount()));

        // The countdown ticks every 1000 ms from the stored remaining time.
        if(discountRemainingTime > 0) {
            if(countDownTimer == null)
                countDownTimer = new DiscountCountDownTimer(this, discountRemainingTime, 1*1000).start();
        } else {
            discountRemainingTime = 0;
            // With no discount time left, the presenter is told the discount has finished (with 0)
            // and the banner is hidden.
            presenter.setOnFinishedDiscountedGold(discountRemainingTime);
            discountGoldRl.setVisibility(View.GONE);
        }

        broadcastTimer = new Timer();

        BroadcastTimerTask broadcastTimerTask = new BroadcastTimerTask(this);

        // Starts at once and then fires every 1000 ms; the task runs on the Timer's own thread,
        // and only cancel() stops it.
        broadcastTimer.scheduleAtFixedRate(broadcastTimerTask, 0, 1000);

        // Video is set up only for live broadcasts; any exception from the URI or listener setup
        // is printed and the screen stays open.
        if(!mainBroadcastUser.liveEnd) {
            try {
                videoView.setVideoURI(Uri.parse(mainBroadcastUser.getUrl()));

                videoView.setOnPreparedListener(new VideoPreparedListener(this,mainBroadcastUser));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each listener that gets mainBroadcastUser keeps the object captured here for the life of
        // the screen.
        sendTipBtn.setOnClickListener(new SendTipClickListener(this,mainBroadcastUser));

        chatImg.setOnClickListener(new ChatImageClickListener(this));

        giftImgLottie.setOnClickListener(new GiftClickListener(this,mainBroadcastUser));

        likeImg.setOnClickListener(new LikeClickListener(this,mainBroadcastUser));

        goldRl.setOnClickListener(new GoldClickListener(this));

        premiumImg.setOnClickListener(new PremiumClickListener2(this));

        crossIc.setOnClickListener(new CrossClickListener(this));

        alertIc.setOnClickListener(new AlertClickListener(this));

        discountGoldRl.setOnClickListener(new DiscountClickListener(this,isThisForSixty));

        endOfRl.setOnClickListener(new EndOfClickListener(this));

        loadingPlaceholder.setOnClickListener(new LoadingClickListener(this));

        ranksLl.setOnClickListener(new RanksClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so that no more ticks or countdown callbacks arrive once the
        // screen is destroyed.
        if(broadcastTimer != null)
            broadcastTimer.cancel();

        if(countDownTimer != null)
            countDownTimer.cancel();

        // The presenter drops its view reference before the bound views are released by unbind.
        presenter.dropView();
        unbinder.unbind();

        if (googleBannerView != null)
            googleBannerView.destroy();
    }

    @Override
    public void onPause() {
        // Only logs; nothing is paused or resumed here.
        super.onPause();
        Log.d("LOGTEST", "onPause: called");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("LOGTEST", "onResume: called");
    }

    @Override
    public void updateGoldCount() {
        // Refreshes the balance label from the presenter using the same dotted grouping as
        // onCreate.
        goldCountTv.setText(formatCount(presenter.getCoinBalanceAmount()));
    }

    /**
     * Redraws the three rank slots with the same slot and spend-band rules as onCreate, but takes
     * the spend total from rankedUsers.
     */
    @Override
    public void updateRanks() {
        BroadcastUser mainBroadcastUser = rankedUsers.get(currentPosition);
        ParticipantProfile profileOne = topSpenders.get(currentPosition * 3);
        ParticipantProfile profileTwo = topSpenders.get(currentPosition * 3 + 1);
        ParticipantProfile profileThree = topSpenders.get(currentPosition * 3 + 2);
        rank1Img.setImageURI(profileOne.getProfilePic());
        rank2Img.setImageURI(profileTwo.getProfilePic());
        rank3Img.setImageURI(profileThree.getProfilePic());
        if(mainBroadcastUser.getTotalSpentCoin() != 0) {
            if(isInRange(mainBroadcastUser.getTotalSpentCoin(), 1, 100))
                rank3Img.setImageURI(Uri.parse(presenter.getMyProfilePic()));
            else if(isInRange(mainBroadcastUser.getTotalSpentCoin(), 101, 500))
                rank2Img.setImageURI(Uri.parse(presenter.getMyProfilePic()));
            else
                rank1Img.setImageURI(Uri.parse(presenter.getMyProfilePic()));
        }
    }

    /**
     * Bills on every 60-second boundary counted from the special-time second. With specialSecond
     * 15 it acts at totalCountingTime 75, 135, 195 and so on, never at 15 itself; with 0 it acts
     * at 60, 120 and so on.
     */
    public final void chargeMinute(BroadcastUser mainBroadcastUser) {

        int specialSecond = mainBroadcastUser.getSpecialTimeBuySecond();

        if((totalCountingTime - specialSecond) % 60 == 0 && totalCountingTime != specialSecond) {
            // With enough coins for one minute, an ongoing broadcast is joined again through the
            // presenter (the log records this as pulling the minute cost); an ended broadcast is
            // not charged.
            if(presenter.getCoinBalanceAmount() >= mainBroadcastUser.getDefaultMinuteCost()) {
                if(!mainBroadcastUser.liveEnd) {
                    presenter.joinPrivateBroadcast(currentPosition, false);
                    Log.d("LOGTEST", "minute checked -> pulled " + mainBroadcastUser.getDefaultMinuteCost() + " coins");

                    // The low-balance notice appears once per broadcast user, when the balance
                    // read after the join is at most three minutes' cost; with a cost of 10, a
                    // balance of 30 triggers it.
                    if(presenter.getCoinBalanceAmount() <= 3 * mainBroadcastUser.getDefaultMinuteCost() && !mainBroadcastUser.showedAboutToEnd) {
                        if(presenter.view != null)
                            presenter.view.showAboutToEnd();
                        mainBroadcastUser.setShowedAboutToEnd(true);
                    }
                }
            } else {

                // Without enough coins the screen stops its timers and returns result 13 with the
                // elapsed time and the per-minute cost as neededCoin.
                int minuteCost = mainBroadcastUser.getDefaultMinuteCost();

                if(broadcastTimer != null)
                    broadcastTimer.cancel();

                if(countDownTimer != null)
                    countDownTimer.cancel();

                Intent returnIntent = new Intent();
                returnIntent.putExtra("totalCountingTime", totalCountingTime);
                returnIntent.putExtra("neededCoin", minuteCost);
                setResult(13, returnIntent);
                finish();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; the exit dialog decides.
        showExitDialog();
    }

    /**
     * Loads the given Lottie resource, shows the view and plays it with the given repeat count.
     */
    @Override
    public void playLottie(int resource, int count) {
        Log.d("LOGTEST", "Lottie Çalıştı");
        lottieAnimation.setAnimation(resource);
        lottieAnimation.setVisibility(View.VISIBLE);
        lottieAnimation.setRepeatCount(count);
        lottieAnimation.playAnimation();
        lottieAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.d("LOGTEST", "onAnimationStart");
                lottieAnimation.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d("LOGTEST", "onAnimationEnd");
                // INVISIBLE hides the animation when it ends but keeps its layout space, so the
                // views around it do not move.
                lottieAnimation.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.d("LOGTEST", "onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.d("LOGTEST", "onAnimationRepeat");
            }
        });
    }

    @Override
    public void showTerms() {
        // Opens the terms page in WebActivity, using the URL and title from string resources.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", getString(R.string.urlTermsOfService));
        intent.putExtra("title", getString(R.string.terms_of_service));
        startActivity(intent);
    }

    @Override
    public void showPurchaseSucceed(int goldCount) {
        // Shows the purchase-success overlay and plays its animation.
        purchaseSucceedRl.setVisibility(View.VISIBLE);
        purchaseSuccessLottie.playAnimation();
    }

    @Override
    public void finishWithReason(boolean hasReason) {
        // Only a failure-driven finish shows the no-internet toast; the rest of the steps run in
        // both cases.
        if(hasReason) {
            Toast.makeText(this, getString(R.string.no_internet_error), Toast.LENGTH_LONG).show();
        }

        if(broadcastTimer != null)
            broadcastTimer.cancel();

        if(countDownTimer != null)
            countDownTimer.cancel();

        Log.e("Timer", "Gönderilen zaman: " + totalCountingTime);

        // Result 12 carries only the elapsed time, unlike the code 13 result from chargeMinute,
        // which also carries neededCoin.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("totalCountingTime", totalCountingTime);
        setResult(12, returnIntent);
        finish();
    }

    /**
     * Also used as the empty-wallet dialog callback; the loading placeholder is made visible so it
     * covers the screen when the user comes back from the coin store.
     */
    public void openAddCoin() {
        Intent intent = new Intent(this, AddCoinActivity.class);
        intent.putExtra("isComingFromBroadcast", true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        loadingPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess(String message) {
        // Long snackbar on the root layout with a green background and white text.
        final Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(getColor(R.color.doodle_color_green));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getColor(R.color.white));
        snackbar.show();
    }

    @Override
    public void showError(String message) {
        // Same as showSuccess except for the accent background colour.
        final Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(getColor(R.color.colorAccent));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getColor(R.color.white));
        snackbar.show();
    }

    @SuppressLint("DefaultLocale")
    public final String formatCount(int firstString) {
        long num;
        num = Long.parseLong(String.valueOf(firstString));
        return String.format("%,d",num).replace(",",".");
    }

    /**
     * ended is unboxed, so null throws; true hides the controls, shows the end overlay, closes the
     * keyboard and plays the swipe-up animation, and false restores the controls.
     */
    public void showEndOfBroadcast(Boolean ended) {

        if (ended) {
            endOfRl.setVisibility(View.VISIBLE);
            discountGoldRl.setVisibility(View.GONE);
            countViewsRl.setVisibility(View.GONE);
            premiumImg.setVisibility(View.GONE);
            goldRl.setVisibility(View.GONE);
            rightThingsLl.setVisibility(View.GONE);
            sendTipBtn.setVisibility(View.GONE);
            coinImgForSendTip.setVisibility(View.GONE);
            chatsRecyclerView.setVisibility(View.GONE);
            ranksLl.setVisibility(View.GONE);
            loadingPlaceholder.setVisibility(View.GONE);

            if (presenter.view != null)
                presenter.view.closeKeyboard();
            swipeUpLottie.playAnimation();
        } else {
            endOfRl.setVisibility(View.GONE);
            countViewsRl.setVisibility(View.VISIBLE);
            premiumImg.setVisibility(View.VISIBLE);
            goldRl.setVisibility(View.VISIBLE);
            rightThingsLl.setVisibility(View.VISIBLE);
            chatsRecyclerView.setVisibility(View.VISIBLE);
            ranksLl.setVisibility(View.VISIBLE);
            loadingPlaceholder.setVisibility(View.VISIBLE);
            sendTipBtn.setVisibility(View.VISIBLE);
            coinImgForSendTip.setVisibility(View.VISIBLE);

            // While live, the discount banner follows the remaining discount time instead of
            // always being shown.
            if ((discountRemainingTime > 0)) {
                discountGoldRl.setVisibility(View.VISIBLE);
            } else {
                discountGoldRl.setVisibility(View.GONE);
            }

        }

        // Runs after both branches: while the subscription is still active, the premium icon is
        // hidden whatever the broadcast state.
        if (!presenter.preferenceDataSource.isSubsExpired())
            premiumImg.setVisibility(View.GONE);

    }

    @Override
    public void closeKeyboard() {
        // Hiding the keyboard needs a window token from the focused view; with no focus the method
        // only logs.
        View view = this.getCurrentFocus();
        if(null != view){
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            editTextForLiveBroadcast.clearFocus();
        } else {
            Log.e("LOGTEST", "closeKeyboard null view for LiveBroadcastActivity");
        }
    }

    @Override
    public void showAboutToEnd() {
        // The listener is set before show, so the dialog's callbacks reach this activity.
        noticeDialog.setCallbackListener(new NoticeListener(this));
        noticeDialog.show();
    }

    @Override
    public void showRatingDialog() {
        // The flag is stored before the dialog opens, so every later call does nothing, even if
        // the user closes the dialog without rating.
        if(!preferenceDataSource.isClickedFiveStars()) {
            preferenceDataSource.setClickedFiveStars(true);
            ratingDialog.setCallbackListener(new RatingListener(this));
            ratingDialog.show();
        }
    }

    @Override
    public void showWalletMessage(String message) {
        // A DialogFragment that is already added cannot be shown again, so a second call while it
        // is open returns early.
        if(messageDialog.isAdded())
            return;

        // The message, icon and callback are applied after show is called; the callback opens the
        // coin store.
        messageDialog.show(getSupportFragmentManager(), "Dialog");
        messageDialog.setMessage(message);
        messageDialog.setDrawableIcon(this);
        messageDialog.setCallbackListener(this::openAddCoin);
    }

    public void showInputDialog(String someText, String question, String instructions, int someCode) {
        // Marks the input dialog as open and passes someText to it as userName before showing it.
        inputShowing = true;
        inputDialog.userName = someText;
        inputDialog.setCallbackListener(new InputDialog.SendTipCallback() {

        });

        inputDialog.setOnDismissListener(new InputDismissListener(this));

        inputDialog.show();
        // applyCustomAmount is called after show.
        inputDialog.applyCustomAmount();
    }

    public void showExitDialog() {
        // Shows the exit dialog with close type 1 and passes this activity in, so
        // ExitDialogListener can act on it.
        exitDialog.show(getSupportFragmentManager(), "Dialog");
        exitDialog.setCloseType(1);
        exitDialog.setActivity(this);
        exitDialog.setCallbackListener(new ExitDialogListener(this));
    }

    @Override
    public void setTotalCountingTime(int totalCountingTime) {
        // Lets the presenter replace the elapsed seconds that chargeMinute and the result intents
        // read.
        this.totalCountingTime = totalCountingTime;
    }

    @Override
    public void playRanksLottie() {
        // Same show, play and hide-on-end pattern as playLottie, using the ranks animation, with
        // no resource change or repeat count.
        ranksLottie.setVisibility(View.VISIBLE);
        ranksLottie.playAnimation();

        ranksLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.d("LOGTEST", "onAnimationStart");
                ranksLottie.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d("LOGTEST", "onAnimationEnd");
                ranksLottie.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.d("LOGTEST", "onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.d("LOGTEST", "onAnimationRepeat");
            }
        });
    }

    @Override
    public void onMessageSent() {
        // Clears the input, drops the first-message hint and hides the keyboard once the presenter
        // reports the send.
        editTextForLiveBroadcast.setText("");
        firstMessageTv.setVisibility(View.GONE);
        closeKeyboard();
    }

    /**
     * Who a tip from the tip dialog goes to: the broadcaster of the broadcast at position.
     */
    public static final class TipCallbackImpl implements InputDialog.SendTipCallback {
        public final LiveBroadcastActivity activity;
        public final String broadcastId;
        public final String receiverId;
        public final int position;

        /**
         * Stores the activity, broadcast id, receiver id and position as given, without checking
         * any of them.
         */
        public TipCallbackImpl(LiveBroadcastActivity activity, String broadcastId, String receiverId, int position) {
            this.activity = activity;
            this.broadcastId = broadcastId;
            this.receiverId = receiverId;
            this.position = position;
        }
    }
}
