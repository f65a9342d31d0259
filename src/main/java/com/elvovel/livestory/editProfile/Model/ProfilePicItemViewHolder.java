/*
 * Holds one filled profile-picture row, made up of a SimpleDraweeView image, a close icon, a
 * set-profile layout, a check icon, a check box and a title. Taps on the close icon, the image or
 * the set-profile layout all go to one ItemClickListener with the tapped view's id and the row's
 * adapter position, so the listener picks the action by id.
 */
package com.elvovel.livestory.editProfile.Model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

import unnamed.ItemClickListener;

public class ProfilePicItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ItemClickListener listener;
    @BindView(R.id.sdv_profile_pic)
    public SimpleDraweeView sdvProfilePic;
    @BindView(R.id.rl_close)
    public ImageView rlClose;
    @BindView(R.id.btn_play)
    public ImageView ivChecked;
    @BindView(R.id.tv_item_title)
    public TextView tvProfileText;
    @BindView(R.id.profile_check_box)
    public ImageView ivProfileCheckBox;
    @BindView(R.id.ll_set_profile)
    public LinearLayout llSetProfile;

    public ProfilePicItemViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        // The click handlers below need the bound fields, so this bind call must stay ahead of
        // them.
        ButterKnife.bind(this, itemView);
        rlClose.setOnClickListener(this);
        sdvProfilePic.setOnClickListener(this);
        // The icon and the title text are set once, at construction, so every row built by this
        // holder starts with the same values until other code changes them; ivProfileCheckBox gets
        // no click handler, so taps on it are not reported.
        ivChecked.setImageResource(R.drawable.ic_select_photo_eliips);
        tvProfileText.setText("Profile_pic");
        llSetProfile.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null)
            listener.onItemClick(view.getId(), getAdapterPosition());
    }
}
