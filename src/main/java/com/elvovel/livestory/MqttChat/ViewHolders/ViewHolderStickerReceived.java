package com.elvovel.livestory.MqttChat.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

/**
 * Holds the views of one received sticker row; the bubble is hidden when the sticker has no
 * source.
 */
public class ViewHolderStickerReceived extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final RelativeLayout messageRoot;
    public final RelativeLayout relative_layout_message;

    public ViewHolderStickerReceived(View view) {
        super(view);
        messageRoot = (RelativeLayout) view.findViewById(R.id.message_root);
        // This is the bubble around the sticker, the part hidden when the sticker has no source.
        relative_layout_message = (RelativeLayout) view.findViewById(R.id.relative_layout_message);
        imageView = (ImageView) view.findViewById(R.id.imgshow);
    }
}
