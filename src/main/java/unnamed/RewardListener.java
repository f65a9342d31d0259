package unnamed;

import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Follows the rewarded video shown from the coin store: a watched video earns its coins, and a
 * closed one is replaced by a newly loaded ad, since each ad shows once.
 */
public final class RewardListener extends RewardedAdCallback {
    public final AddCoinActivity activity;

    public RewardListener(AddCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // The coins credited are the ad's reward amount, not a fixed number.
        activity.presenter.earnCoinsFromVideo(reward.getAmount());
    }

    @Override
    public void onRewardedAdClosed() {
        // An ad is loaded on every close, whether or not the reward was earned.
        activity.loadRewardedAd();
    }
}
