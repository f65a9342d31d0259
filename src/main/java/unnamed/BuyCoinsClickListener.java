package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

/**
 * The gift box's buy button: the box closes and the coin store opens.
 */
public final class BuyCoinsClickListener implements View.OnClickListener {
    public final ExtraDialog giftBox;

    public BuyCoinsClickListener(ExtraDialog giftBox) {
        this.giftBox = giftBox;
    }

    @Override
    public void onClick(View view) {
        // The activity is taken before the dismiss, since after dismissing the box it may be
        // detached and requireActivity would throw.
        LiveBroadcastActivity screen = (LiveBroadcastActivity) giftBox.requireActivity();
        giftBox.dismiss();
        screen.openAddCoin();
    }
}
