/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads): where a native ad's image goes; the
 * stand-in's test ads have none.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
