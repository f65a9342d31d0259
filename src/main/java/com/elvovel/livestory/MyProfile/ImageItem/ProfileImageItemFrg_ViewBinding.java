/*
 * Binds the image field of a ProfileImageItemFrg to the view with id R.id.image in the given
 * layout, and clears that field again on unbind.
 */
package com.elvovel.livestory.MyProfile.ImageItem;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class ProfileImageItemFrg_ViewBinding implements Unbinder {
  private ProfileImageItemFrg target;

  public ProfileImageItemFrg_ViewBinding(ProfileImageItemFrg target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks the id, and castView throws if the view there is
    // not a SimpleDraweeView.
    target.image = Utils.castView(
        Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ProfileImageItemFrg target = this.target;
    // target is cleared on the first unbind, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
