package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * The premium button of the watch screen offers the subscription plans.
 */
public final class PremiumClickListener2 implements View.OnClickListener {
    public final LiveBroadcastActivity activity;

    public PremiumClickListener2(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Goes through the activity's presenter, which must be set before the button can be
        // tapped.
        activity.presenter.refreshSubsPlans();
    }
}
