/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.formats): a loaded native ad,
 * which the app lays out itself; the stand-in's ads have only a headline.
 */
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    private final String headline;

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
