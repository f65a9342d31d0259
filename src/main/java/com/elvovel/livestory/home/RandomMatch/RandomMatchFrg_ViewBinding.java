/*
 * Connects a RandomMatchFrg to its layout. The constructor requires every listed id to exist with
 * the expected type, stores six of the views in the fragment's fields, and keeps the three
 * clickable views so their listeners can be removed later. The send button asks the presenter to
 * send a random match request, and the info button asks it to show a dialog whose text depends on
 * the stored gender. The back button's handler is empty. unbind() clears the fragment fields and
 * the listeners, and may run only once.
 */
package com.elvovel.livestory.home.RandomMatch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class RandomMatchFrg_ViewBinding implements Unbinder {
  public RandomMatchFrg target;

  public View btnSendRmRequestView;

  public View rmInfoBtnView;

  public View imgBackBtnView;

  public RandomMatchFrg_ViewBinding(final RandomMatchFrg target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing, and castView throws on a view of another type,
    // so binding fails early when the layout does not match.
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'swipeRefreshLayout'"), R.id.refresh_layout, "field 'swipeRefreshLayout'", RelativeLayout.class);
    // These views are only looked up and checked, not kept
    Utils.castView(Utils.findRequiredView(source, R.id.loading_progress, "field 'pbLoading'"), R.id.loading_progress, "field 'pbLoading'", ProgressBar.class);
    Utils.castView(Utils.findRequiredView(source, R.id.loading_text, "field 'tvLoading'"), R.id.loading_text, "field 'tvLoading'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.error_icon, "field 'ivErrorIcon'"), R.id.error_icon, "field 'ivErrorIcon'", ImageView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.error_msg, "field 'tvErrorMsg'"), R.id.error_msg, "field 'tvErrorMsg'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.empty_data, "field 'rlEmptyData'"), R.id.empty_data, "field 'rlEmptyData'", RelativeLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_send_rmrequest, "field 'btnSendRmRequest' and method 'onRmRequest'");
    target.btnSendRmRequest = Utils.castView(view, R.id.btn_send_rmrequest, "field 'btnSendRmRequest'", ImageView.class);
    btnSendRmRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This gender test ignores case. A male user sends a request only while the subscription
        // has not expired, so a tap after expiry does nothing. Any other gender always sends. Both
        // calls pass FALSE.
        if (target.preferenceDataSource.getGender().equalsIgnoreCase("Male")){
          if (!target.preferenceDataSource.isSubsExpired()){
            target.presenter.sendRandomMatchRequest(Boolean.FALSE);
          }
        } else {
          target.presenter.sendRandomMatchRequest(Boolean.FALSE);
        }
      }
    });
    target.btnSendRmRequestIcon = Utils.castView(Utils.findRequiredView(source, R.id.btn_send_rmrequest_icon, "field 'btnSendRmRequestIcon'"), R.id.btn_send_rmrequest_icon, "field 'btnSendRmRequestIcon'", ImageView.class);
    target.btnSendRmRequestCount = Utils.castView(Utils.findRequiredView(source, R.id.btn_send_rmrequest_count, "field 'btnSendRmRequestCount'"), R.id.btn_send_rmrequest_count, "field 'btnSendRmRequestCount'", TextView.class);
    target.middle_pic = Utils.castView(Utils.findRequiredView(source, R.id.middle_pic, "field 'middle_pic'"), R.id.middle_pic, "field 'middle_pic'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.img_rm_info, "field 'rmInfoBtn' and method 'onRmInfo'");
    // The cast only checks the type; the view itself is kept only in rmInfoBtnView, for unbind.
    Utils.castView(view, R.id.img_rm_info, "field 'rmInfoBtn'", ImageView.class);
    rmInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This test is case-sensitive. For "Male", the message is formatted with male_text and
        // then female_text. Any other value, including "male", swaps the two arguments.
        if (target.preferenceDataSource.getGender().equals("Male")) {
          target.presenter.showInfoDialog(target.getResources().getString(R.string.random_match_info_dialog_title), target.getResources()
              .getString(R.string.random_match_info_dialog_message, target.getResources()
                  .getString(R.string.male_text), target.getResources()
                  .getString(R.string.female_text)));
        } else {
          target.presenter.showInfoDialog(target.getResources().getString(R.string.random_match_info_dialog_title), target.getResources()
              .getString(R.string.random_match_info_dialog_message, target.getResources()
                  .getString(R.string.female_text), target.getResources()
                  .getString(R.string.male_text)));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBackBtn' and method 'onImgClick'");
    Utils.castView(view, R.id.img_back, "field 'imgBackBtn'", ImageView.class);
    imgBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button does nothing here
      }
    });
    // monitonLayout must be bound here before the fragment's onViewCreated calls transitionToEnd
    // on it.
    target.monitonLayout = Utils.castView(Utils.findRequiredView(source, R.id.motion_layout, "field 'monitonLayout'"), R.id.motion_layout, "field 'monitonLayout'", MotionLayout.class);
  }

  @Override
  public void unbind() {
    RandomMatchFrg target = this.target;
    // Because target is cleared right after this check, a repeated unbind throws an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.btnSendRmRequest = null;
    target.btnSendRmRequestIcon = null;
    target.btnSendRmRequestCount = null;
    target.middle_pic = null;
    target.monitonLayout = null;

    // Each listener captures target, so removing them stops the views from referencing the
    // fragment after unbind.
    btnSendRmRequestView.setOnClickListener(null);
    btnSendRmRequestView = null;
    rmInfoBtnView.setOnClickListener(null);
    rmInfoBtnView = null;
    imgBackBtnView.setOnClickListener(null);
    imgBackBtnView = null;
  }
}
