/*
 * Binds the six view fields of ProfilePicItemViewHolder from a source view and nulls them on
 * unbind. Each lookup pairs findRequiredView, which fails when the id is absent, with castView,
 * which fails when the view is not the declared class; the string names the field in that error
 * message. Because of this, a renamed id or a changed widget type in the row layout shows up as
 * soon as a holder is bound, not later when the field is first used.
 */
package com.elvovel.livestory.editProfile.Model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class ProfilePicItemViewHolder_ViewBinding implements Unbinder {
    public ProfilePicItemViewHolder target;

    public ProfilePicItemViewHolder_ViewBinding(ProfilePicItemViewHolder target, View source) {
        this.target = target;

        target.sdvProfilePic = Utils.castView(Utils.findRequiredView(source, R.id.sdv_profile_pic, "field 'sdvProfilePic'"), R.id.sdv_profile_pic, "field 'sdvProfilePic'", SimpleDraweeView.class);
        target.rlClose = Utils.castView(Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose'"), R.id.rl_close, "field 'rlClose'", ImageView.class);
        // The ivChecked field is filled from the btn_play id, so the field name and the id differ
        // here.
        target.ivChecked = Utils.castView(Utils.findRequiredView(source, R.id.btn_play, "field 'ivChecked'"), R.id.btn_play, "field 'ivChecked'", ImageView.class);
        target.tvProfileText = Utils.castView(Utils.findRequiredView(source, R.id.tv_item_title, "field 'tvProfileText'"), R.id.tv_item_title, "field 'tvProfileText'", TextView.class);
        target.ivProfileCheckBox = Utils.castView(Utils.findRequiredView(source, R.id.profile_check_box, "field 'ivProfileCheckBox'"), R.id.profile_check_box, "field 'ivProfileCheckBox'", ImageView.class);
        target.llSetProfile = Utils.castView(Utils.findRequiredView(source, R.id.ll_set_profile, "field 'llSetProfile'"), R.id.ll_set_profile, "field 'llSetProfile'", LinearLayout.class);
        // parent_item is looked up and type-checked as a LinearLayout but kept only in a local,
        // which is why unbind has no field to clear for it.
        LinearLayout parentItem = Utils.castView(Utils.findRequiredView(source, R.id.parent_item, "field 'parentItem'"), R.id.parent_item, "field 'parentItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProfilePicItemViewHolder target = this.target;
        // A second unbind throws IllegalStateException, because the first call already set target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the six fields set in the constructor is reset, in the same order as it was
        // bound.
        target.sdvProfilePic = null;
        target.rlClose = null;
        target.ivChecked = null;
        target.tvProfileText = null;
        target.ivProfileCheckBox = null;
        target.llSetProfile = null;
    }
}
