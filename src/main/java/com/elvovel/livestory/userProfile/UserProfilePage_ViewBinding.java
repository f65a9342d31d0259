/*
 * Binds UserProfilePage's ten annotated view fields to views found in the given source, each one
 * required and cast to its field type, and makes the back-arrow view act like the back key. unbind
 * sets those fields to null and removes the arrow's listener. It works once and throws on a second
 * call.
 */
package com.elvovel.livestory.userProfile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class UserProfilePage_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  public UserProfilePage target;

  /**
   * Kept so that unbind can remove the click listener from the back arrow.
   */
  public View backButtonView;

  public UserProfilePage_ViewBinding(final UserProfilePage target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, and castView throws if the
    // view has the wrong type, so a layout mismatch fails at bind time rather than later.
    target.loading_progress = Utils.castView(Utils.findRequiredView(source, R.id.loading_progress, "field 'loading_progress'"), R.id.loading_progress, "field 'loading_progress'", ProgressBar.class);
    target.dislike_view = Utils.castView(Utils.findRequiredView(source, R.id.dislike_view, "field 'dislike_view'"), R.id.dislike_view, "field 'dislike_view'", ImageView.class);
    target.like_view = Utils.castView(Utils.findRequiredView(source, R.id.like_view, "field 'like_view'"), R.id.like_view, "field 'like_view'", ImageView.class);
    target.super_like_view = Utils.castView(Utils.findRequiredView(source, R.id.superlike_view, "field 'super_like_view'"), R.id.superlike_view, "field 'super_like_view'", ImageView.class);
    target.parentLayout = Utils.castView(Utils.findRequiredView(source, R.id.mainContentContainer, "field 'parentLayout'"), R.id.mainContentContainer, "field 'parentLayout'", CoordinatorLayout.class);
    target.aboutText = Utils.castView(Utils.findRequiredView(source, R.id.about_text, "field 'aboutText'"), R.id.about_text, "field 'aboutText'", TextView.class);
    target.reportUser = Utils.castView(Utils.findRequiredView(source, R.id.btn_report_user, "field 'reportUser'"), R.id.btn_report_user, "field 'reportUser'", Button.class);
    target.card_view_inner = Utils.castView(Utils.findRequiredView(source, R.id.card_view_inner, "field 'card_view_inner'"), R.id.card_view_inner, "field 'card_view_inner'", RelativeLayout.class);
    target.parent_view = Utils.castView(Utils.findRequiredView(source, R.id.parent_container, "field 'parent_view'"), R.id.parent_container, "field 'parent_view'", CoordinatorLayout.class);
    target.user_detail_card = Utils.castView(Utils.findRequiredView(source, R.id.user_detail_card, "field 'user_detail_card'"), R.id.user_detail_card, "field 'user_detail_card'", LinearLayout.class);
    // The back arrow gets no field; UserProfilePage also looks it up in onCreate, but only this
    // listener handles its clicks.
    view = Utils.findRequiredView(source, R.id.iv_back_button, "method 'onBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Goes through onBackPressed, so the arrow sets the same result as the back key: 541 after
        // a launched screen, otherwise RESULT_CANCELED.
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    UserProfilePage target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound fields are cleared; fields the activity filled itself, such as viewPager and
    // locationText, keep their views.
    target.loading_progress = null;
    target.dislike_view = null;
    target.like_view = null;
    target.super_like_view = null;
    target.parentLayout = null;
    target.aboutText = null;
    target.reportUser = null;
    target.card_view_inner = null;
    target.parent_view = null;
    target.user_detail_card = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
