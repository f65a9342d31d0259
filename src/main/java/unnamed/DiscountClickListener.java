/*
 * Opens the activity's shared tip dialog for the discounted gold offer. The dialog gets the
 * banner's percent text, a DiscountCallback carrying the plan flag, and the seconds the offer has
 * left.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * The discounted gold banner opens its offer, counting down the time the offer has left.
 */
public final class DiscountClickListener implements View.OnClickListener {
    public final LiveBroadcastActivity activity;
    public final boolean isThisForSixty;

    public DiscountClickListener(LiveBroadcastActivity activity, boolean isThisForSixty) {
        this.activity = activity;
        this.isThisForSixty = isThisForSixty;
    }

    @Override
    public void onClick(View view) {
        TipDialog dialog = activity.tipDialog;
        // The text and callback are set before show so the dialog opens with them.
        dialog.discountText = activity.discountGoldPercentTv.getText().toString();
        dialog.setCallbackListener(new DiscountCallback(activity, isThisForSixty));
        dialog.show();
        // Remaining milliseconds are cut to whole seconds after showing, e.g. 90500 ms gives 90.
        dialog.setSecond((int) (activity.discountRemainingTime / 1000));
    }
}
