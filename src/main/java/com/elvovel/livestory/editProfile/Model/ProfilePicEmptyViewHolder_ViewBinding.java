/*
 * Fills the empty-slot holder's view fields by looking up each required id in the source view and
 * casting it to the declared class, and nulls them again on unbind. findRequiredView throws when
 * an id is absent and castView throws when the view has another class, so a layout mismatch fails
 * at bind time; the string argument names the field in that error.
 */
package com.elvovel.livestory.editProfile.Model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class ProfilePicEmptyViewHolder_ViewBinding implements Unbinder {
    public ProfilePicEmptyViewHolder target;

    public ProfilePicEmptyViewHolder_ViewBinding(ProfilePicEmptyViewHolder target, View source) {
        this.target = target;

        target.ivEmptyItemIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_empty_item_icon, "field 'ivEmptyItemIcon'"), R.id.iv_empty_item_icon, "field 'ivEmptyItemIcon'", ImageView.class);
        target.rlEmptyItem = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty_item, "field 'rlEmptyItem'"), R.id.rl_empty_item, "field 'rlEmptyItem'", RelativeLayout.class);
        // The parent_view lookup is kept only in a local, so it checks that the id exists as a
        // LinearLayout without storing it on the holder.
        LinearLayout parentLayout = Utils.castView(Utils.findRequiredView(source, R.id.parent_view, "field 'parentLayout'"), R.id.parent_view, "field 'parentLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProfilePicEmptyViewHolder target = this.target;
        // unbind can run only once: the first call sets target to null, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivEmptyItemIcon = null;
        target.rlEmptyItem = null;
    }
}
