package unnamed;

import android.content.Intent;

import com.elvovel.livestory.R;
import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;
import com.elvovel.livestory.home.LiveBroadcasts.GridViewPart.LiveBroadcastsFrg;

/**
 * The user agreed to pay for a broadcast: it opens full screen, and its result (request 11) comes
 * back to the tab.
 */
public final class BroadcastCallback implements CoinSpendDialog.Callback {
    public final LiveBroadcastsFrg fragment;
    public final int position;

    public BroadcastCallback(LiveBroadcastsFrg fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(fragment.activity, LiveBroadcastActivity.class);
        intent.putExtra("currentPosition", position);
        // The tab's watched time goes along, so the count continues across broadcasts.
        intent.putExtra("totalCountingTime", fragment.totalCountingTime);
        // Request code 11 is what the tab's result handling must match.
        fragment.startActivityForResult(intent, 11);
        fragment.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
