/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads): a native ad for a banner row; the
 * app lays it out and registers the views whose clicks are clicks on the ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        registerClicks(clickableViews);
    }
}
