/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads), whose ads never load here: a native
 * ad, which the app lays out itself. A load always succeeds, after the call returns, with a plain
 * test ad: its advertiser is "Test ad", its social context the placement it was asked for.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {

    /** Which of the ad's media are fetched before it counts as loaded. */
    public enum MediaCacheFlag {
        NONE, ALL
    }

    private final String placementId;
    // transient: the app's models that carry an ad are Gson models, and these are no ad data
    private transient NativeAdListener listener;
    private boolean loaded;
    private boolean destroyed;
    private final transient List<View> clickableViews = new ArrayList<>();

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onMediaDownloaded(this);
                listener.onAdLoaded(this);
            }
        });
    }

    /** An ad NativeAdsManager loaded comes loaded. */
    void markLoaded() {
        loaded = true;
    }

    public String getAdvertiserName() {
        return loaded ? "Test ad" : null;
    }

    public String getAdSocialContext() {
        return loaded ? placementId : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Learn more" : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    /**
     * Always the English word here; the SDK gives it in the device's language.
     */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** A click on one of these views is a click on the ad. */
    void registerClicks(List<View> views) {
        unregisterView();
        for (View view : views) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
            clickableViews.add(view);
        }
        // The impression is logged at registration here; the SDK logs it once the ad is seen on
        // screen.
        if (listener != null) {
            listener.onLoggingImpression(this);
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public void destroy() {
        unregisterView();
        destroyed = true;
        loaded = false;
    }

    public static class NativeLoadAdConfig {
        private final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
