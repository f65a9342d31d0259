/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.formats): how native ads are
 * asked for; the stand-in's test ads have no options.
 */
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    /**
     * The SDK's Builder also has option setters; this one only builds.
     */
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
