/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads): a native ad as NativeAdsManager
 * hands them out.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
