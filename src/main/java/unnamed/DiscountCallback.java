package unnamed;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * What the discounted coins popup buys when tapped: the primary discounted plan (12) or the other
 * one (13) of the live broadcast screen's presenter.
 */
public final class DiscountCallback implements TipDialog.DialogCallback {
    /**
     * Kept so the purchase reaches this screen's presenter when the popup is tapped later.
     */
    public final LiveBroadcastActivity activity;
    public final boolean primaryPlan;

    public DiscountCallback(LiveBroadcastActivity activity, boolean primaryPlan) {
        this.activity = activity;
        this.primaryPlan = primaryPlan;
    }
}
