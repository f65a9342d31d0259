/*
 * Holds the row shown while a profile picture loads; it binds only the SimpleDraweeView and,
 * unlike the other row holders, takes no click listener.
 */
package com.elvovel.livestory.editProfile.Model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class ProfilePicLoadingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.sdv_profile_pic)
    public SimpleDraweeView sdvProfilePic;

    public ProfilePicLoadingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
