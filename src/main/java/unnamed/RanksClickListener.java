package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * A tap on the top spenders plays the ranks animation.
 */
public final class RanksClickListener implements View.OnClickListener {
    public final LiveBroadcastActivity activity;

    public RanksClickListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    /**
     * The tapped view is not used; any tap plays the same animation.
     */
    @Override
    public void onClick(View view) {
        activity.playRanksLottie();
    }
}
