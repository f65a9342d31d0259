/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads): the ad's "AdChoices" mark, which a
 * native ad's layout must show.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
        setText("AdChoices");
    }
}
