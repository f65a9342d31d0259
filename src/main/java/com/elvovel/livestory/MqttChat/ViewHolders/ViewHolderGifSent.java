package com.elvovel.livestory.MqttChat.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

/**
 * Holds the views of one sent GIF row: a still frame and, on top, the animated GIF.
 */
public class ViewHolderGifSent extends RecyclerView.ViewHolder {

    public final ImageView gifImage;
    public final ImageView stillGifImage;
    public final RelativeLayout messageRoot;

    /**
     * The layout needs message_root, vidshow and gifStillImage. A view of another type under these
     * ids throws ClassCastException here.
     */
    public ViewHolderGifSent(View view) {
        super(view);
        messageRoot = (RelativeLayout) view.findViewById(R.id.message_root);
        gifImage = (ImageView) view.findViewById(R.id.vidshow);
        stillGifImage = (ImageView) view.findViewById(R.id.gifStillImage);
    }
}
