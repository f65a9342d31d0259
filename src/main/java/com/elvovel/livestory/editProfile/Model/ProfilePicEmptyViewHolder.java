/*
 * Holds the views of the empty-slot row in a RecyclerView. Taps on its icon or its layout go to
 * one ItemClickListener, which receives the tapped view's id and the row's adapter position, so a
 * single listener can tell both the target and the row.
 */
package com.elvovel.livestory.editProfile.Model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvovel.livestory.R;

import unnamed.ItemClickListener;

public class ProfilePicEmptyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ItemClickListener listener;
    @BindView(R.id.iv_empty_item_icon)
    public ImageView ivEmptyItemIcon;
    @BindView(R.id.rl_empty_item)
    public RelativeLayout rlEmptyItem;
    public ProfilePicEmptyViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        // Binding must come before the click handlers below are attached, since both view fields
        // are null until ButterKnife fills them.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        ivEmptyItemIcon.setOnClickListener(this);
        rlEmptyItem.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // With a null listener, taps do nothing; getAdapterPosition can be
        // RecyclerView.NO_POSITION (-1) while a row is being removed, and that value is passed on
        // as is.
        if (listener != null)
            listener.onItemClick(view.getId(), getAdapterPosition());
    }
}
