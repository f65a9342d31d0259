package com.elvovel.livestory.MqttChat.ViewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

/**
 * Holds the views of one server note row: the note and the gap shown above it.
 */
public class ViewHolderServerMessage extends RecyclerView.ViewHolder {

    public final View gap;
    public final TextView serverupdate;

    public ViewHolderServerMessage(View view) {
        super(view);
        // The gap is kept as a plain View, so any view type works under that id.
        gap = view.findViewById(R.id.gap);
        serverupdate = (TextView) view.findViewById(R.id.serverupdate);
    }
}
