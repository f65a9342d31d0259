/*
 * Offers a fixed grid of pale solid colours and returns the one tapped as the screen's result.
 * onCreate inflates the layout and styles the title. It then builds one square swatch per entry of
 * COLORS, in array order, and adds each to the grid. A tap sets RESULT_OK with that swatch's
 * colour string under "color" and closes the screen. The back button closes it without setting a
 * result, so the caller gets the default cancelled result.
 */
package com.elvovel.livestory.MqttChat.Wallpapers.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.elvovel.livestory.R;

import unnamed.BaseActivity;
import unnamed.FontManager;

/**
 * Picks a solid colour as the chat's wallpaper; the result carries it as "color" ("#rrggbb").
 */
public class SolidColorActivity extends BaseActivity {

    /**
     * The colours offered.
     */
    public static final String[] COLORS = {"#FFFFFF", "#ECEFF1", "#FFCDD2", "#F8BBD0", "#E1BEE7", "#C5CAE9",
            "#BBDEFB", "#B2EBF2", "#C8E6C9", "#F0F4C3", "#FFE0B2", "#D7CCC8"};

    public FontManager typeFaceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solid_color);
        ((TextView) findViewById(R.id.wallpaper_title)).setTypeface(typeFaceManager.getCircularAirBold());
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
        GridLayout grid = findViewById(R.id.color_grid);
        // The swatch side is 72 density-independent pixels turned into pixels: at density 2.0 that
        // is 144 px, and the cast drops any fraction.
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        for (String color : COLORS) {
            View swatch = new View(this);
            // Color.parseColor throws IllegalArgumentException on a malformed string, so every
            // COLORS entry has to stay in "#RRGGBB" form.
            swatch.setBackgroundColor(Color.parseColor(color));
            // A swatch is a blank view, so its hex string is the only thing a screen reader can
            // announce for it.
            swatch.setContentDescription(color);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            // These margins are raw pixels and are not scaled by density, unlike the size above.
            params.setMargins(8, 8, 8, 8);
            swatch.setLayoutParams(params);
            swatch.setOnClickListener(view -> {
                // The lambda captures this pass's colour, so each swatch returns its own value;
                // the third one returns "#FFCDD2".
                setResult(Activity.RESULT_OK, new Intent().putExtra("color", color));
                finish();
            });
            grid.addView(swatch);
        }
    }
}
