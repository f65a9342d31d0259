/*
 * Fills the annotated view fields of a ChatItemHolder from its row view, in the ButterKnife
 * Unbinder pattern. The constructor looks up each id in the source view, requires it to exist and
 * to be of the field's class, and assigns it to the holder; unbind later nulls those same fields.
 * The swipe layout, the action texts and the callback are set by the holder itself and are not
 * touched here. unbind may run once per binding and throws on a second call.
 */
package com.elvovel.livestory.home.Chats.Model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class ChatItemHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ChatItemHolder target;

  public ChatItemHolder_ViewBinding(ChatItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class fails with an exception whose message names the
    // quoted field.
    target.rlContainer = Utils.castView(Utils.findRequiredView(source, R.id.container_rl,
            "field 'rlContainer'"), R.id.container_rl, "field 'rlContainer'", RelativeLayout.class);
    target.ivUserProfilePic = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_pic,
            "field 'ivUserProfilePic'"), R.id.user_profile_pic, "field 'ivUserProfilePic'", SimpleDraweeView.class);
    target.ivOnlineStatusDot = Utils.castView(Utils.findRequiredView(source, R.id.user_status_dot,
            "field 'ivOnlineStatusDot'"), R.id.user_status_dot, "field 'ivOnlineStatusDot'", ImageView.class);
    target.ivUnmatchUser = Utils.castView(Utils.findRequiredView(source, R.id.iv_unmatch_user,
            "field 'ivUnmatchUser'"), R.id.iv_unmatch_user, "field 'ivUnmatchUser'", ImageView.class);
    target.ivSecretLock = Utils.castView(Utils.findRequiredView(source, R.id.secretLockIv,
            "field 'ivSecretLock'"), R.id.secretLockIv, "field 'ivSecretLock'", ImageView.class);
    target.tvNewMessage = Utils.castView(Utils.findRequiredView(source, R.id.newMessage,
            "field 'tvNewMessage'"), R.id.newMessage, "field 'tvNewMessage'", TextView.class);
    target.tvNewMessageTime = Utils.castView(Utils.findRequiredView(source, R.id.newMessageTime,
            "field 'tvNewMessageTime'"), R.id.newMessageTime, "field 'tvNewMessageTime'", TextView.class);
    target.tvNewMessageDate = Utils.castView(Utils.findRequiredView(source, R.id.newMessageDate,
            "field 'tvNewMessageDate'"), R.id.newMessageDate, "field 'tvNewMessageDate'", TextView.class);
    // The id rl and the field name rlCount differ; the description strings use the field name, so
    // a failure points at rlCount.
    target.rlCount = Utils.castView(Utils.findRequiredView(source, R.id.rl,
            "field 'rlCount'"), R.id.rl, "field 'rlCount'", RelativeLayout.class);
    target.tvNewMessageCount = Utils.castView(Utils.findRequiredView(source, R.id.newMessageCount,
            "field 'tvNewMessageCount'"), R.id.newMessageCount, "field 'tvNewMessageCount'", TextView.class);
    target.tvStoreName = Utils.castView(Utils.findRequiredView(source, R.id.storeName,
            "field 'tvStoreName'"), R.id.storeName, "field 'tvStoreName'", TextView.class);
    // The view must be an AppCompatImageView, not just an ImageView, for the cast check to pass.
    target.ivTick = Utils.castView(Utils.findRequiredView(source, R.id.tick,
            "field 'ivTick'"), R.id.tick, "field 'ivTick'", AppCompatImageView.class);
    target.ivSuperlikedMe = Utils.castView(Utils.findRequiredView(source, R.id.iv_super_liked_me,
            "field 'ivSuperlikedMe'"), R.id.iv_super_liked_me, "field 'ivSuperlikedMe'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatItemHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views; holder code that uses
    // them after unbind will meet null.
    target.rlContainer = null;
    target.ivUserProfilePic = null;
    target.ivOnlineStatusDot = null;
    target.ivUnmatchUser = null;
    target.ivSecretLock = null;
    target.tvNewMessage = null;
    target.tvNewMessageTime = null;
    target.tvNewMessageDate = null;
    target.rlCount = null;
    target.tvNewMessageCount = null;
    target.tvStoreName = null;
    target.ivTick = null;
    target.ivSuperlikedMe = null;
  }
}
