/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded): hears what happens
 * to a rewarded ad while it shows.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
