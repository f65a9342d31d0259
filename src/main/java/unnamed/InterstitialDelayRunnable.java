package unnamed;

import com.elvovel.livestory.home.HomeActivity;

/**
 * Runs shortly after the home screen opens: a user without a subscription is shown an
 * interstitial.
 */
public final class InterstitialDelayRunnable implements Runnable {
    public final HomeActivity activity;

    public InterstitialDelayRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Checked when the runnable runs, not when it was posted, so a purchase meanwhile counts.
        if (activity.preferences.isSubsExpired()) {
            activity.showInterstitialAd();
        }
    }
}
