package unnamed;

import android.view.View;

/**
 * The premium button of the prospect lists: the home presenter offers the subscription plans, or
 * tells a subscriber what the subscription gives.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final ChatListController controller;

    public PremiumClickListener(ChatListController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        // Whether plans or the subscription's benefits are shown is decided by the controller.
        controller.handleSubscriptionGate();
    }
}
