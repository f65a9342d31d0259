/*
 * Holds the views of one received GIF chat row, found by id once when the holder is built so that
 * binding the row later needs no new lookups.
 */
package com.elvovel.livestory.MqttChat.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

public class ViewHolderGifReceived extends RecyclerView.ViewHolder {
    public final TextView senderName;

    public final ImageView gifImage;
    public final ImageView gifStillImage;
    public final RelativeLayout messageRoot;

    public ViewHolderGifReceived(View view) {
        super(view);
        // Each cast assumes the layout's view under that id has the field's type; a different type
        // throws ClassCastException when the holder is built.
        senderName = (TextView) view.findViewById(R.id.lblMsgFrom);
        messageRoot = (RelativeLayout) view.findViewById(R.id.message_root);
        gifImage = (ImageView) view.findViewById(R.id.vidshow);
        gifStillImage = (ImageView) view.findViewById(R.id.gifStillImage);
    }
}
