/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads): hears what happens to a full-screen
 * ad.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
