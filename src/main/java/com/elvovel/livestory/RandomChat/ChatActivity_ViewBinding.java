/*
 * Looks up ChatActivity's widgets in a source view hierarchy by resource ID, stores them in the
 * activity's public fields, and attaches click handlers to five of those views. The handlers act
 * on activity state. They open the other user's photo or warn that the user is anonymous, hide the
 * liked-message banner, ask to exit, accept a chat by revealing the chat layout and posting an
 * event, or reject it. unbind clears every field set here and detaches each listener, and it may
 * run only once per binding.
 */
package com.elvovel.livestory.RandomChat;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.R;

import unnamed.MessageEvent;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null value marks this binding as already cleared.
   */
  public ChatActivity target;

  /**
   * Each clicked view is kept in its own field so unbind can remove its listener after the
   * activity's fields are nulled.
   */
  public View viewMiddlePic;

  public View viewLikedMessage;

  public View viewClose;

  public View viewPositive;

  public View viewNegative;

  /**
   * Every lookup is required. findRequiredView fails when the ID is absent from source, and
   * castView fails when the view has another type; each names the field or method in its message.
   * The click handlers read activity fields such as rootView and centerOkDialog, which are
   * assigned further down. This works because a handler runs only on a click, after this
   * constructor has finished.
   */
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves both as the userPic field and as the click target that opens the photo
    // dialog.
    view = Utils.findRequiredView(source, R.id.middle_pic, "field 'userPic' and method 'middlePic'");
    target.userPic = Utils.castView(view, R.id.middle_pic, "field 'userPic'", SimpleDraweeView.class);
    viewMiddlePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Anonymous users cannot have their photo opened
        if (target.otherUserIsAnonym == 1) {
          // Only a value of exactly 1 counts as anonymous here; any other value falls through to
          // the photo dialog branch.
          String message = target.getString(R.string.cannot_see_anonym_user);
          Snackbar snackbar = Snackbar.make(target.rootView, message, Snackbar.LENGTH_LONG);
          // The snackbar's own view is restyled before show: dark gray background, and white text
          // on the view found through the snackbar_text ID.
          View snackbarView = snackbar.getView();
          snackbarView.setBackgroundColor(target.getColor(R.color.dark_gray_li));
          ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(target.getColor(R.color.white));
          snackbar.show();
        } else if (!target.photoDialog.isAdded()) {
          target.photoDialog.setPhotoUrl(target.otherUserImageUrl);
          target.photoDialog.show(target.getSupportFragmentManager(), "Dialog");
        }
      }
    });
    target.textOtherUserName = Utils.castView(Utils.findRequiredView(source, R.id.text_name, "field 'textOtherUserName'"), R.id.text_name, "field 'textOtherUserName'", TextView.class);
    target.imgOtherUserCountry = Utils.castView(Utils.findRequiredView(source, R.id.img_country, "field 'imgOtherUserCountry'"), R.id.img_country, "field 'imgOtherUserCountry'", ImageView.class);
    target.imgOtherUserGender = Utils.castView(Utils.findRequiredView(source, R.id.img_gender, "field 'imgOtherUserGender'"), R.id.img_gender, "field 'imgOtherUserGender'", ImageView.class);
    target.userPicDialog = Utils.castView(Utils.findRequiredView(source, R.id.middle_pic_dialog, "field 'userPicDialog'"), R.id.middle_pic_dialog, "field 'userPicDialog'", SimpleDraweeView.class);
    target.textOtherUserNameDialog = Utils.castView(Utils.findRequiredView(source, R.id.text_name_dialog, "field 'textOtherUserNameDialog'"), R.id.text_name_dialog, "field 'textOtherUserNameDialog'", TextView.class);
    target.imgOtherUserCountryDialog = Utils.castView(Utils.findRequiredView(source, R.id.img_country_dialog, "field 'imgOtherUserCountryDialog'"), R.id.img_country_dialog, "field 'imgOtherUserCountryDialog'", ImageView.class);
    target.imgOtherUserGenderDialog = Utils.castView(Utils.findRequiredView(source, R.id.img_gender_dialog, "field 'imgOtherUserGenderDialog'"), R.id.img_gender_dialog, "field 'imgOtherUserGenderDialog'", ImageView.class);
    target.textDisconnectedUser = Utils.castView(Utils.findRequiredView(source, R.id.text_disconnected, "field 'textDisconnectedUser'"), R.id.text_disconnected, "field 'textDisconnectedUser'", TextView.class);
    target.viewMessageSendArea = Utils.castView(Utils.findRequiredView(source, R.id.view_message_send, "field 'viewMessageSendArea'"), R.id.view_message_send, "field 'viewMessageSendArea'", LinearLayout.class);
    target.hearthAnimation = Utils.castView(Utils.findRequiredView(source, R.id.animation_view, "field 'hearthAnimation'"), R.id.animation_view, "field 'hearthAnimation'", LottieAnimationView.class);
    target.rootView = Utils.castView(Utils.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.topView = Utils.castView(Utils.findRequiredView(source, R.id.top_view, "field 'topView'"), R.id.top_view, "field 'topView'", RelativeLayout.class);
    target.bottomView = Utils.castView(Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'"), R.id.bottom_view, "field 'bottomView'", RelativeLayout.class);
    target.centerView = Utils.castView(Utils.findRequiredView(source, R.id.center_view, "field 'centerView'"), R.id.center_view, "field 'centerView'", FrameLayout.class);
    target.customFabView = Utils.castView(Utils.findRequiredView(source, R.id.custom_fab_view, "field 'customFabView'"), R.id.custom_fab_view, "field 'customFabView'", LinearLayout.class);
    target.textField = Utils.castView(Utils.findRequiredView(source, R.id.textField, "field 'textField'"), R.id.textField, "field 'textField'", EditText.class);
    target.sendButton = Utils.castView(Utils.findRequiredView(source, R.id.sendButton, "field 'sendButton'"), R.id.sendButton, "field 'sendButton'", ImageView.class);
    target.messageListView = Utils.castView(Utils.findRequiredView(source, R.id.messageListView, "field 'messageListView'"), R.id.messageListView, "field 'messageListView'", RecyclerView.class);
    // Tapping the liked-message text dismisses it through hideLikedMessage.
    view = Utils.findRequiredView(source, R.id.txt_user_liked_message, "field 'txtUserLikedMessage' and method 'onLikedMessage'");
    target.txtUserLikedMessage = Utils.castView(view, R.id.txt_user_liked_message, "field 'txtUserLikedMessage'", TextView.class);
    viewLikedMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideLikedMessage();
      }
    });
    target.imgHidden = Utils.castView(Utils.findRequiredView(source, R.id.img_hidden, "field 'imgHidden'"), R.id.img_hidden, "field 'imgHidden'", ImageView.class);
    target.imgHiddenDialog = Utils.castView(Utils.findRequiredView(source, R.id.img_hidden_dialog, "field 'imgHiddenDialog'"), R.id.img_hidden_dialog, "field 'imgHiddenDialog'", ImageView.class);
    target.textTyping = Utils.castView(Utils.findRequiredView(source, R.id.text_typing, "field 'textTyping'"), R.id.text_typing, "field 'textTyping'", TextView.class);
    // The close icon calls confirmExit with false rather than finishing the activity directly.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClose'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmExit(false);
      }
    });
    target.centerOkDialog = Utils.castView(Utils.findRequiredView(source, R.id.center_ok_dialog, "field 'centerOkDialog'"), R.id.center_ok_dialog, "field 'centerOkDialog'", LinearLayout.class);
    target.txtTimerDialog = Utils.castView(Utils.findRequiredView(source, R.id.txt_timer_dialog, "field 'txtTimerDialog'"), R.id.txt_timer_dialog, "field 'txtTimerDialog'", TextView.class);
    target.countdownExitTime = Utils.castView(Utils.findRequiredView(source, R.id.countdown_exit_time, "field 'countdownExitTime'"), R.id.countdown_exit_time, "field 'countdownExitTime'", TextView.class);
    target.txtQuickExit = Utils.castView(Utils.findRequiredView(source, R.id.text_quick_exit, "field 'txtQuickExit'"), R.id.text_quick_exit, "field 'txtQuickExit'", TextView.class);
    // The positive button gets no activity field; only its listener is bound, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_positive, "method 'btnPositiveDialog'");
    viewPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The flag is set before the layout is revealed and the event is posted, so code that
        // reacts to "messageOpened" already sees isUserActive as true.
        target.isUserActive = true;
        // The OK prompt is hidden, the chat background is set, and the fab, center, bottom and top
        // regions are shown, replacing the prompt with the conversation screen.
        target.centerOkDialog.setVisibility(View.GONE);
        target.rootView.setBackground(target.getApplicationContext().getDrawable(R.drawable.random_chat_bg));
        target.customFabView.setVisibility(View.VISIBLE);
        target.centerView.setVisibility(View.VISIBLE);
        target.bottomView.setVisibility(View.VISIBLE);
        target.topView.setVisibility(View.VISIBLE);
        target.eventBus.post(new MessageEvent("messageOpened"));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_negative, "method 'btnNegativeDialog'");
    viewNegative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        long now = System.currentTimeMillis();
        // Ignore repeated clicks within 1.5 seconds
        if (now - target.lastNegativeClickTime > 1500L) {
          // If lastNegativeClickTime is 10000, a click at 11000 (1000 ms later) does nothing. A
          // click at 11600 (1600 ms later) passes and moves the stamp to 11600.
          target.lastNegativeClickTime = now;
          // Only the exact string Male takes the male path. Any other gender first sets
          // messageRejected to true and then calls rejectMessage.
          if (target.preferenceDataSource.getGender().equals("Male")) {
            target.rejectMessageForMale();
          } else {
            target.messageRejected = true;
            target.rejectMessage();
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before any field, so a second unbind throws instead of touching an
    // activity that was already released.
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is reset to null, so the activity keeps no
    // view references from this binding.
    target.userPic = null;
    target.textOtherUserName = null;
    target.imgOtherUserCountry = null;
    target.imgOtherUserGender = null;
    target.userPicDialog = null;
    target.textOtherUserNameDialog = null;
    target.imgOtherUserCountryDialog = null;
    target.imgOtherUserGenderDialog = null;
    target.textDisconnectedUser = null;
    target.viewMessageSendArea = null;
    target.hearthAnimation = null;
    target.rootView = null;
    target.topView = null;
    target.bottomView = null;
    target.centerView = null;
    target.customFabView = null;
    target.textField = null;
    target.sendButton = null;
    target.messageListView = null;
    target.txtUserLikedMessage = null;
    target.imgHidden = null;
    target.imgHiddenDialog = null;
    target.textTyping = null;
    target.imgClose = null;
    target.centerOkDialog = null;
    target.txtTimerDialog = null;
    target.countdownExitTime = null;
    target.txtQuickExit = null;

    // Listeners are detached from the stored views because each anonymous handler holds the
    // activity; the view fields are then dropped.
    viewMiddlePic.setOnClickListener(null);
    viewMiddlePic = null;
    viewLikedMessage.setOnClickListener(null);
    viewLikedMessage = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPositive.setOnClickListener(null);
    viewPositive = null;
    viewNegative.setOnClickListener(null);
    viewNegative = null;
  }
}
