package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

import java.util.Locale;

/**
 * Counts down the discounted gold offer on the watch screen (mm:ss); when it runs out the offer is
 * hidden and its end is stored.
 */
public final class DiscountCountDownTimer extends CountDownTimer {
    public final LiveBroadcastActivity activity;

    public DiscountCountDownTimer(LiveBroadcastActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Kept so a tap on the banner can start the popup from the time left.
        activity.discountRemainingTime = millisUntilFinished;
        long seconds = millisUntilFinished / 1000;
        // 125000 ms is 125 s and shows "02:05"; Locale.ENGLISH keeps the digits ASCII.
        activity.discountGoldTv.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        // Set to 0 here because the last tick may not land on 0.
        activity.discountRemainingTime = 0;
        activity.presenter.setOnFinishedDiscountedGold(0);
        activity.discountGoldRl.setVisibility(View.GONE);
    }
}
