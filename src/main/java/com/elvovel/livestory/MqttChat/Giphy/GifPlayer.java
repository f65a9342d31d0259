package com.elvovel.livestory.MqttChat.Giphy;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.elvovel.livestory.R;

/**
 * Plays a chat GIF (extra "gifUrl") over the whole screen; a tap closes it.
 */
public class GifPlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_player);
        ImageView gifView = findViewById(R.id.gif_view);
        // asGif makes the load fail rather than show a still frame when the URL is not a GIF.
        Glide.with(this).asGif().load(getIntent().getStringExtra("gifUrl")).into(gifView);
        // A tap finishes the activity like the back key.
        gifView.setOnClickListener(view -> onBackPressed());
    }
}
