/*
 * Connects HomeActivity's layout to its fields: the constructor looks up required views by id,
 * casts them and stores the container and navigation bar in the activity; unbind clears them
 * again. A missing view or one of the wrong type makes the constructor throw.
 */
package com.elvovel.livestory.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;
import com.elvovel.livestory.util.CustomVideoView.NoInterNetView;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // The no-internet view must exist and be a NoInterNetView, but it is only checked; nothing
    // here stores it in the activity.
    NoInterNetView noInterNetView = Utils.castView(Utils.findRequiredView(source, R.id.no_internetView, "field 'noInterNetView'"), R.id.no_internetView, "field 'noInterNetView'", NoInterNetView.class);
    target.fragContainer = Utils.castView(Utils.findRequiredView(source, R.id.home_frg_container, "field 'fragContainer'"), R.id.home_frg_container, "field 'fragContainer'", FrameLayout.class);
    target.navButtons = Utils.castView(Utils.findRequiredView(source, R.id.custom_nav_bottom, "field 'navButtons'"), R.id.custom_nav_bottom, "field 'navButtons'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws. Nulling the activity's
    // fields lets the views be freed with the layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragContainer = null;
    target.navButtons = null;
  }
}
