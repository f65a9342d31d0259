/*
 * Connects an ImageItemFrg's image field to the view with that id in the inflated layout, and
 * clears the field again on unbind. The constructor throws when the view is missing or is not a
 * SimpleDraweeView.
 */
package com.elvovel.livestory.userProfile.ImageItem;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class ImageItemFrg_ViewBinding implements Unbinder {
  public ImageItemFrg target;

  public ImageItemFrg_ViewBinding(ImageItemFrg target, View source) {
    this.target = target;

    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ImageItemFrg target = this.target;
    // The target field doubles as the bound flag, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
