/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded): the reward a watched
 * rewarded ad earns.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    String getType();

    int getAmount();
}
