/*
 * Holds the views of one sent sticker chat row: the root layout and the image. They are found by
 * id once when the holder is built.
 */
package com.elvovel.livestory.MqttChat.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

public class ViewHolderStickerSent extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final RelativeLayout messageRoot;

    public ViewHolderStickerSent(View view) {
        super(view);
        messageRoot = (RelativeLayout) view.findViewById(R.id.message_root);
        imageView = (ImageView) view.findViewById(R.id.imgshow);
    }
}
