/*
 * Connects a LiveBroadcastActivity to the views of its layout and wires two click handlers. The
 * constructor looks up each view by resource id, casts it to the field's declared type and stores
 * it on the activity. Two of those views also get debounced click listeners: one appends the typed
 * chat text to the current broadcast user's messages and refreshes the chat list, and the other
 * hides the purchase-success overlay. unbind reverses this by clearing every activity field and
 * detaching both listeners, and it may run only once per binding.
 */
package com.elvovel.livestory.home.LiveBroadcasts;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdView;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.LiveBroadcasts.Extras.BezierView;
import com.elvovel.livestory.home.LiveBroadcasts.Extras.NewEditText;

import java.util.Objects;

import unnamed.BroadcastUser;
import unnamed.LiveBroadcastView;

/**
 * Holds the bound activity and the two clickable views so that unbind can reach them again after
 * construction.
 */
public class LiveBroadcastActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that it
   * already ran.
   */
  public LiveBroadcastActivity target;

  /**
   * Kept so unbind can remove the send listener; it refers to the same view object stored in
   * target.sendMessageRl.
   */
  public View sendMessageView;

  /**
   * The continue button has no activity field, so this reference is the only way unbind reaches it
   * to detach its listener.
   */
  public View purchaseContinueView;

  /**
   * The source must be the activity's inflated layout. A missing id or a wrong view type aborts
   * the whole binding with an exception naming the field, so a layout change that drops or retypes
   * one of these ids fails here rather than later.
   */
  public LiveBroadcastActivity_ViewBinding(final LiveBroadcastActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and castView throws
    // when the view is not of the given class; the quoted description is used in those messages.
    target.lottieAnimation = Utils.castView(Utils.findRequiredView(source, R.id.animation_view_for_gift, "field 'lottieAnimation'"), R.id.animation_view_for_gift, "field 'lottieAnimation'", LottieAnimationView.class);
    target.purchaseSuccessLottie = Utils.castView(Utils.findRequiredView(source, R.id.purchase_success_lottie, "field 'purchaseSuccessLottie'"), R.id.purchase_success_lottie, "field 'purchaseSuccessLottie'", LottieAnimationView.class);
    target.purchaseSucceedRl = Utils.castView(Utils.findRequiredView(source, R.id.purchase_succeed, "field 'purchaseSucceedRl'"), R.id.purchase_succeed, "field 'purchaseSucceedRl'", RelativeLayout.class);
    target.googleBannerView = Utils.castView(Utils.findRequiredView(source, R.id.google_banner_view, "field 'googleBannerView'"), R.id.google_banner_view, "field 'googleBannerView'", AdView.class);
    target.editTextForLiveBroadcast = Utils.castView(Utils.findRequiredView(source, R.id.edittext_for_livebroadcast, "field 'editTextForLiveBroadcast'"), R.id.edittext_for_livebroadcast, "field 'editTextForLiveBroadcast'", NewEditText.class);
    // This id serves both a field and a click handler, so the view is looked up once and reused
    // for the cast and for the listener.
    view = Utils.findRequiredView(source, R.id.send_message_rl, "field 'sendMessageRl' and method 'onSendMsgRl'");
    target.sendMessageRl = Utils.castView(view, R.id.send_message_rl, "field 'sendMessageRl'", RelativeLayout.class);
    // Stored on the binding as well as on the activity because unbind nulls the activity field
    // before it detaches the listener.
    sendMessageView = view;
    // The debouncing listener ignores further clicks that arrive while one is being handled, so a
    // fast double tap sends the message once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        LiveBroadcastActivity activity = target;
        int index = activity.currentPosition;
        Editable text = activity.editTextForLiveBroadcast.getText();
        // Throws NullPointerException instead of sending if the edit text returns no Editable.
        Objects.requireNonNull(text);
        String message = text.toString();
        // Only the empty string is skipped; text such as a single space passes this check and is
        // sent as a message.
        if (message != null && !message.equalsIgnoreCase("")) {
          // currentPosition must be a valid index into broadcastUsers at tap time, otherwise get
          // throws IndexOutOfBoundsException.
          BroadcastUser user = activity.broadcastUsers.get(index);
          // Appended at the end of the list, so its position is the new size minus one, which the
          // insert notification below relies on.
          user.messages.add(message);
          RecyclerView.Adapter adapter = activity.chatsRecyclerView.getAdapter();
          Objects.requireNonNull(adapter);
          // Example: if the user had 4 messages before the tap, the list now holds 5 and position
          // 4 is reported as inserted.
          adapter.notifyItemInserted(user.getMessages().size() - 1);
          RecyclerView.Adapter adapter1 = activity.chatsRecyclerView.getAdapter();
          Objects.requireNonNull(adapter1);
          // After that, every row is refreshed as well. Both calls need an adapter to be set, or
          // requireNonNull throws.
          adapter1.notifyDataSetChanged();
          // onMessageSent fires only when the presenter currently holds a view; with none, the
          // message is still stored and shown but no callback runs.
          LiveBroadcastView liveView = activity.presenter.view;
          if (liveView != null) {
            liveView.onMessageSent();
          }
        }
      }
    });
    target.sendMsgBtn = Utils.castView(Utils.findRequiredView(source, R.id.send_message_btn, "field 'sendMsgBtn'"), R.id.send_message_btn, "field 'sendMsgBtn'", ImageView.class);
    target.rootView = Utils.castView(Utils.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // Bound as a plain View without a cast, so any view type under this id is accepted.
    target.clickAndCloseKeyboardView = Utils.findRequiredView(source, R.id.click_and_close_keyboard_view, "field 'clickAndCloseKeyboardView'");
    target.ranksLottie = Utils.castView(Utils.findRequiredView(source, R.id.ranks_lottie, "field 'ranksLottie'"), R.id.ranks_lottie, "field 'ranksLottie'", LottieAnimationView.class);
    target.videoView = Utils.castView(Utils.findRequiredView(source, R.id.video_view, "field 'videoView'"), R.id.video_view, "field 'videoView'", VideoView.class);
    target.rank3Img = Utils.castView(Utils.findRequiredView(source, R.id.rank_3_img, "field 'rank3Img'"), R.id.rank_3_img, "field 'rank3Img'", SimpleDraweeView.class);
    target.rank2Img = Utils.castView(Utils.findRequiredView(source, R.id.rank_2_img, "field 'rank2Img'"), R.id.rank_2_img, "field 'rank2Img'", SimpleDraweeView.class);
    target.rank1Img = Utils.castView(Utils.findRequiredView(source, R.id.rank_1_img, "field 'rank1Img'"), R.id.rank_1_img, "field 'rank1Img'", SimpleDraweeView.class);
    target.blurBgLoadingImage = Utils.castView(Utils.findRequiredView(source, R.id.blur_bg_loading_image, "field 'blurBgLoadingImage'"), R.id.blur_bg_loading_image, "field 'blurBgLoadingImage'", SimpleDraweeView.class);
    target.middleAvatarView = Utils.castView(Utils.findRequiredView(source, R.id.middle_avatar_view, "field 'middleAvatarView'"), R.id.middle_avatar_view, "field 'middleAvatarView'", SimpleDraweeView.class);
    target.broadcasterProfilePic = Utils.castView(Utils.findRequiredView(source, R.id.broadcaster_profile_pic, "field 'broadcasterProfilePic'"), R.id.broadcaster_profile_pic, "field 'broadcasterProfilePic'", SimpleDraweeView.class);
    target.goldCountTv = Utils.castView(Utils.findRequiredView(source, R.id.goldCountTv, "field 'goldCountTv'"), R.id.goldCountTv, "field 'goldCountTv'", TextView.class);
    target.firstMessageTv = Utils.castView(Utils.findRequiredView(source, R.id.first_message_tv, "field 'firstMessageTv'"), R.id.first_message_tv, "field 'firstMessageTv'", TextView.class);
    target.discountGoldPercentTv = Utils.castView(Utils.findRequiredView(source, R.id.discount_gold_percent_tv, "field 'discountGoldPercentTv'"), R.id.discount_gold_percent_tv, "field 'discountGoldPercentTv'", TextView.class);
    target.discountGoldTv = Utils.castView(Utils.findRequiredView(source, R.id.discount_gold_tv, "field 'discountGoldTv'"), R.id.discount_gold_tv, "field 'discountGoldTv'", TextView.class);
    target.likeCountTv = Utils.castView(Utils.findRequiredView(source, R.id.like_count_tv, "field 'likeCountTv'"), R.id.like_count_tv, "field 'likeCountTv'", TextView.class);
    target.liveSeenCountTv = Utils.castView(Utils.findRequiredView(source, R.id.liveSeenCountTv, "field 'liveSeenCountTv'"), R.id.liveSeenCountTv, "field 'liveSeenCountTv'", TextView.class);
    target.broadcasterNameTv = Utils.castView(Utils.findRequiredView(source, R.id.broadcaster_name_tv, "field 'broadcasterNameTv'"), R.id.broadcaster_name_tv, "field 'broadcasterNameTv'", TextView.class);
    target.sendTipBtn = Utils.castView(Utils.findRequiredView(source, R.id.send_tip_btn, "field 'sendTipBtn'"), R.id.send_tip_btn, "field 'sendTipBtn'", TextView.class);
    target.discountGoldRl = Utils.castView(Utils.findRequiredView(source, R.id.discount_gold_rl, "field 'discountGoldRl'"), R.id.discount_gold_rl, "field 'discountGoldRl'", RelativeLayout.class);
    target.endOfRl = Utils.castView(Utils.findRequiredView(source, R.id.end_of_rl, "field 'endOfRl'"), R.id.end_of_rl, "field 'endOfRl'", RelativeLayout.class);
    target.loadingPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.loading_with_placeholder, "field 'loadingPlaceholder'"), R.id.loading_with_placeholder, "field 'loadingPlaceholder'", RelativeLayout.class);
    target.countViewsRl = Utils.castView(Utils.findRequiredView(source, R.id.count_views_rl, "field 'countViewsRl'"), R.id.count_views_rl, "field 'countViewsRl'", RelativeLayout.class);
    target.goldRl = Utils.castView(Utils.findRequiredView(source, R.id.goldRl, "field 'goldRl'"), R.id.goldRl, "field 'goldRl'", RelativeLayout.class);
    target.coinImgForSendTip = Utils.castView(Utils.findRequiredView(source, R.id.coin_img_for_send_tip, "field 'coinImgForSendTip'"), R.id.coin_img_for_send_tip, "field 'coinImgForSendTip'", ImageView.class);
    target.alertIc = Utils.castView(Utils.findRequiredView(source, R.id.ic_alert, "field 'alertIc'"), R.id.ic_alert, "field 'alertIc'", ImageView.class);
    target.crossIc = Utils.castView(Utils.findRequiredView(source, R.id.ic_delete_cross, "field 'crossIc'"), R.id.ic_delete_cross, "field 'crossIc'", ImageView.class);
    target.premiumImg = Utils.castView(Utils.findRequiredView(source, R.id.premium_img, "field 'premiumImg'"), R.id.premium_img, "field 'premiumImg'", ImageView.class);
    target.likeImg = Utils.castView(Utils.findRequiredView(source, R.id.likeImg, "field 'likeImg'"), R.id.likeImg, "field 'likeImg'", ImageView.class);
    target.chatImg = Utils.castView(Utils.findRequiredView(source, R.id.chatImg, "field 'chatImg'"), R.id.chatImg, "field 'chatImg'", ImageView.class);
    target.rightThingsLl = Utils.castView(Utils.findRequiredView(source, R.id.right_things_ll, "field 'rightThingsLl'"), R.id.right_things_ll, "field 'rightThingsLl'", LinearLayout.class);
    target.ranksLl = Utils.castView(Utils.findRequiredView(source, R.id.rank_ll, "field 'ranksLl'"), R.id.rank_ll, "field 'ranksLl'", LinearLayout.class);
    target.chatsRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.chats_recycler_view, "field 'chatsRecyclerView'"), R.id.chats_recycler_view, "field 'chatsRecyclerView'", RecyclerView.class);
    target.likeBezier = Utils.castView(Utils.findRequiredView(source, R.id.like_bezier, "field 'likeBezier'"), R.id.like_bezier, "field 'likeBezier'", BezierView.class);
    target.swipeUpLottie = Utils.castView(Utils.findRequiredView(source, R.id.swipe_up_lottie, "field 'swipeUpLottie'"), R.id.swipe_up_lottie, "field 'swipeUpLottie'", LottieAnimationView.class);
    target.giftImgLottie = Utils.castView(Utils.findRequiredView(source, R.id.gift_img_lottie, "field 'giftImgLottie'"), R.id.gift_img_lottie, "field 'giftImgLottie'", LottieAnimationView.class);
    // Only a click handler is bound here, and no activity field is assigned from this view.
    view = Utils.findRequiredView(source, R.id.purchase_succeed_continue_tv, "method 'onPurchaseContinue'");
    purchaseContinueView = view;
    // Uses the same debouncing as the send button; this handler touches only two bound fields and
    // reads no chat state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        LiveBroadcastActivity activity = target;
        // Cancelling the animation stops it from continuing to run while its container is hidden.
        activity.purchaseSucceedRl.setVisibility(View.GONE);
        activity.purchaseSuccessLottie.cancelAnimation();
      }
    });
  }

  /**
   * Clears everything the constructor set up; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    LiveBroadcastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released and any repeat call fails at
    // the check above.
    this.target = null;

    // Nulling these drops the activity's references to its views, so activity code that reads them
    // after unbind gets a NullPointerException.
    target.lottieAnimation = null;
    target.purchaseSuccessLottie = null;
    target.purchaseSucceedRl = null;
    target.googleBannerView = null;
    target.editTextForLiveBroadcast = null;
    target.sendMessageRl = null;
    target.sendMsgBtn = null;
    target.rootView = null;
    target.clickAndCloseKeyboardView = null;
    target.ranksLottie = null;
    target.videoView = null;
    target.rank3Img = null;
    target.rank2Img = null;
    target.rank1Img = null;
    target.blurBgLoadingImage = null;
    target.middleAvatarView = null;
    target.broadcasterProfilePic = null;
    target.goldCountTv = null;
    target.firstMessageTv = null;
    target.discountGoldPercentTv = null;
    target.discountGoldTv = null;
    target.likeCountTv = null;
    target.liveSeenCountTv = null;
    target.broadcasterNameTv = null;
    target.sendTipBtn = null;
    target.discountGoldRl = null;
    target.endOfRl = null;
    target.loadingPlaceholder = null;
    target.countViewsRl = null;
    target.goldRl = null;
    target.coinImgForSendTip = null;
    target.alertIc = null;
    target.crossIc = null;
    target.premiumImg = null;
    target.likeImg = null;
    target.chatImg = null;
    target.rightThingsLl = null;
    target.ranksLl = null;
    target.chatsRecyclerView = null;
    target.likeBezier = null;
    target.swipeUpLottie = null;
    target.giftImgLottie = null;

    // The listeners capture the constructor's target argument, not this.target, so they could
    // still reach the activity and its now-null fields after unbind; removing them from the views
    // is what stops that.
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    purchaseContinueView.setOnClickListener(null);
    purchaseContinueView = null;
  }
}
