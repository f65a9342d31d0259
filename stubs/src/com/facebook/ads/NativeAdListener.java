/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads): hears what happens to a native ad.
 */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
