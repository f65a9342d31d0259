/*
 * Holds the views of one row in a RecyclerView list (profile picture, name, status dot and a
 * second icon), looked up once when the holder is built. A tap anywhere on the row goes to the
 * given callback with the fixed id parent_view and the row's adapter position at the moment of the
 * tap.
 */
package com.elvovel.livestory.home.Chats.Model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

import unnamed.FontManager;
import unnamed.ItemClickCallback;

public class MatchedItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final SimpleDraweeView user_image;
    public final TextView user_name;
    public final ImageView user_status_dot, superLikedMeIcon;
    private final ItemClickCallback callback;

    /**
     * The typeface provider must not be null, because the name's font is set here during
     * construction.
     */
    public MatchedItemHolder(View v, FontManager typeface, ItemClickCallback callback) {
        super(v);

        this.callback = callback;

        user_image = v.findViewById(R.id.user_profile_pic);
        user_status_dot = v.findViewById(R.id.user_status_dot);
        superLikedMeIcon = v.findViewById(R.id.user_super_liked_me);
        user_name = v.findViewById(R.id.user_name);
        user_name.setTypeface(typeface.getCircularAirBook());

        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no callback, taps are ignored. The position is read when the tap happens, so it can
        // be RecyclerView.NO_POSITION (-1) if the row is no longer bound.
        if (callback != null)
            callback.onItemClick(R.id.parent_view, getAdapterPosition());
    }
}
