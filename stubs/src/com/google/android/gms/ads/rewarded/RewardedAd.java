/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded), whose ads never load
 * without its servers: a rewarded video ad. A load always succeeds, after the call returns; shown,
 * it is a dialog with the words "Test ad", the viewer earns the ad unit's reward (REWARD_AMOUNT of
 * REWARD_TYPE, what the test ad units give) and the ad is closed when the dialog is; it shows once.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAd {

    static final String REWARD_TYPE = "coins";
    static final int REWARD_AMOUNT = 10;

    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(1);
            return;
        }
        loaded = false;
        standin.TestAdDialog.show(activity, callback::onRewardedAdClosed);
        callback.onRewardedAdOpened();
        // Earned on opening, unlike the SDK, which rewards only after the video is watched.
        callback.onUserEarnedReward(new RewardItem() {
            @Override
            public String getType() {
                return REWARD_TYPE;
            }

            @Override
            public int getAmount() {
                return REWARD_AMOUNT;
            }
        });
    }
}
