package unnamed;

import android.content.Intent;

import com.elvovel.livestory.R;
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
        // Named by class name so the tab does not need the watch screen to build.
        Intent intent = new Intent().setClassName(fragment.activity,
                "com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity");
        intent.putExtra("currentPosition", position);
        intent.putExtra("totalCountingTime", fragment.totalCountingTime);
        fragment.startActivityForResult(intent, 11);
        fragment.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
