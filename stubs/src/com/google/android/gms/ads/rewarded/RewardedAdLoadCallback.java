/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded): hears whether a
 * rewarded ad loaded.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
