/*
 * Binds the loading holder's image view from the source view and clears it on unbind. The progress
 * bar is also required to exist as a ProgressBar, but it is kept only in a local, so unbind has
 * just the one image field to reset.
 */
package com.elvovel.livestory.editProfile.Model;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class ProfilePicLoadingViewHolder_ViewBinding implements Unbinder {
    public ProfilePicLoadingViewHolder target;

    public ProfilePicLoadingViewHolder_ViewBinding(ProfilePicLoadingViewHolder target, View source) {
        this.target = target;

        target.sdvProfilePic = Utils.castView(Utils.findRequiredView(source, R.id.sdv_profile_pic, "field 'sdvProfilePic'"), R.id.sdv_profile_pic, "field 'sdvProfilePic'", SimpleDraweeView.class);
        ProgressBar loadingProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.loading_progress_bar, "field 'loadingProgressBar'"), R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ProfilePicLoadingViewHolder target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvProfilePic = null;
    }
}
