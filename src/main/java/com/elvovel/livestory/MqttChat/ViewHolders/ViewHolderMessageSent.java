/*
 * Holds the sent text row's root layout and message text view, looked up once when the row is
 * created so that binding a recycled row needs no new lookups.
 */
package com.elvovel.livestory.MqttChat.ViewHolders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

/**
 * Holds the views of one sent text row.
 */
public class ViewHolderMessageSent extends RecyclerView.ViewHolder {

    public final TextView message;
    public final RelativeLayout messageRoot;

    public ViewHolderMessageSent(View view) {
        super(view);
        messageRoot = (RelativeLayout) view.findViewById(R.id.message_root);
        message = (TextView) view.findViewById(R.id.txtMsg);
    }
}
