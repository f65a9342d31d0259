package com.elvovel.livestory.MqttChat.ViewHolders;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

/**
 * Holds the loading row shown while older messages load; slack is its dots animation.
 */
public class ViewHolderLoading extends RecyclerView.ViewHolder {

    public final Animatable slack;

    public ViewHolderLoading(View view) {
        super(view);
        // The slack image's drawable must implement Animatable, or this cast throws while the row
        // is created.
        slack = (Animatable) ((ImageView) view.findViewById(R.id.slack)).getDrawable();
    }
}
