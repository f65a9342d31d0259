package com.elvovel.livestory.MqttChat.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.MqttChat.Utilities.RingProgressBar;
import com.elvovel.livestory.R;

/**
 * Holds the views of one received image row: the picture, the download ring (progress in percent), the
 * spinner shown while a download starts, the download and cancel buttons and the file-not-found
 * note.
 */
public class ViewHolderImageReceived extends RecyclerView.ViewHolder {
    public final RelativeLayout messageRoot;

    public final ImageView imageView;
    /**
     * The ring takes 0 to 100 through setProgress. progressBar2 is the plain spinner.
     */
    public final RingProgressBar progressBar;
    public final ProgressBar progressBar2;
    public final ImageView cancel;
    public final ImageView download;
    public final TextView fnf;

    /**
     * The row layout needs each of these ids. A view of another type under one of them throws
     * ClassCastException here.
     */
    public ViewHolderImageReceived(View view) {
        super(view);
        messageRoot = (RelativeLayout) view.findViewById(R.id.message_root);
        imageView = (ImageView) view.findViewById(R.id.imgshow);
        progressBar = (RingProgressBar) view.findViewById(R.id.progress);
        progressBar2 = (ProgressBar) view.findViewById(R.id.progress2);
        cancel = (ImageView) view.findViewById(R.id.cancel);
        download = (ImageView) view.findViewById(R.id.download);
        fnf = (TextView) view.findViewById(R.id.fnf);
    }
}
