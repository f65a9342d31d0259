/*
 * Connects MyProfilePage to its views. The constructor looks up each required view by id in the
 * source hierarchy and casts it into the target's field. For five of those views it also installs
 * listeners that forward to the target's handler methods. Those five views are also held in this
 * object's own fields, so unbind() can later detach their listeners. unbind() may run only once:
 * it nulls the target's view fields and this object's references, and a second call throws.
 */
package com.elvovel.livestory.MyProfile;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

/**
 * Binds the profile screen's views from activity_my_profile_page and wires its clicks and the two
 * switches' checked changes. unbind() clears them all.
 */
public class MyProfilePage_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); when it is null, the binding has already been
   * released.
   */
  public MyProfilePage target;

  /**
   * This field and the four below it are kept only so unbind() can remove the listeners from the
   * views.
   */
  public View backButtonView;

  public View editProfileImagesFabView;

  public View switchAgeView;

  public View switchDistanceView;

  public View tickMarkView;

  public MyProfilePage_ViewBinding(final MyProfilePage target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source, and the quoted text describes
    // this binding in that failure. The one view found is then cast into the field, remembered
    // here and given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_button, "field 'backButton' and method 'backButton'");
    target.backButton = Utils.castView(view, R.id.iv_back_button, "field 'backButton'", ImageView.class);
    backButtonView = view;
    // ButterKnife's debouncing listener swallows clicks that arrive before the current one has
    // finished on the main thread, so a quick double tap calls backButton() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButton();
      }
    });
    // findRequiredViewAsType finds and casts in one step. It is used for views that get no
    // listener, which is why these views are not kept for unbind().
    target.card_view_inner = Utils.findRequiredViewAsType(source, R.id.card_view_inner, "field 'card_view_inner'", RelativeLayout.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detailLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_profile_images_fab, "field 'editProfileImagesFab' and method 'launchEditProfile'");
    target.editProfileImagesFab = Utils.castView(view, R.id.edit_profile_images_fab, "field 'editProfileImagesFab'", ImageView.class);
    editProfileImagesFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.launchEditProfile();
      }
    });
    target.parent_view = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parent_view'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.tick_mark, "field 'rlTickMark' and method 'tickMarkClick'");
    target.rlTickMark = Utils.castView(view, R.id.tick_mark, "field 'rlTickMark'", Button.class);
    tickMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tickMarkClick();
      }
    });
    // Each switch reports both its click and its checked change: the click handler runs the
    // subscription check, the checked handler keeps the new value.
    view = Utils.findRequiredView(source, R.id.switch_age, "field 'switch_age', method 'switchAgeClick', and method 'switchAge'");
    target.switch_age = Utils.castView(view, R.id.switch_age, "field 'switch_age'", Switch.class);
    switchAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.switchAgeClick();
      }
    });
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.switchAge(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_distance, "field 'switch_distance', method 'switchDistanceClick', and method 'switchDistance'");
    target.switch_distance = Utils.castView(view, R.id.switch_distance, "field 'switch_distance'", Switch.class);
    switchDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.switchDistanceClick();
      }
    });
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.switchDistance(isChecked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local so this object's reference can be cleared first while the
    // screen's fields are still reachable.
    MyProfilePage target = this.target;
    // A second unbind() lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the screen's references to its views, so the views are not held after
    // the layout is torn down.
    target.backButton = null;
    target.card_view_inner = null;
    target.detailLayout = null;
    target.editProfileImagesFab = null;
    target.parent_view = null;
    target.rlTickMark = null;
    target.switch_age = null;
    target.switch_distance = null;
    target.viewPager = null;

    // Each anonymous listener holds the target, so the listeners are removed from the views
    // themselves as well as from this object.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    editProfileImagesFabView.setOnClickListener(null);
    editProfileImagesFabView = null;
    tickMarkView.setOnClickListener(null);
    tickMarkView = null;
    switchAgeView.setOnClickListener(null);
    ((CompoundButton) switchAgeView).setOnCheckedChangeListener(null);
    switchAgeView = null;
    switchDistanceView.setOnClickListener(null);
    ((CompoundButton) switchDistanceView).setOnCheckedChangeListener(null);
    switchDistanceView = null;
  }
}
