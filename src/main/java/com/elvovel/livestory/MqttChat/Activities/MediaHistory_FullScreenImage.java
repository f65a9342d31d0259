package com.elvovel.livestory.MqttChat.Activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.elvovel.livestory.R;

/**
 * Shows a chat picture (extra "imagePath", a file on the device) over the whole screen; a tap
 * closes it.
 */
public class MediaHistory_FullScreenImage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        ImageView imageView = findViewById(R.id.full_screen_image);
        // Glide ties this load to the activity, so it stops when the activity is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("imagePath")).into(imageView);
        // A tap takes the back key's path, which finishes this activity.
        imageView.setOnClickListener(view -> onBackPressed());
    }
}
