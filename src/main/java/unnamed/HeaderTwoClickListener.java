/*
 * Mirror of the first header's listener: bolds this header, unbolds the other, sets the adapter's
 * premium flag and scrolls the list back to the start.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The gift box's second header: the premium gifts, sent only with a subscription.
 */
public final class HeaderTwoClickListener implements View.OnClickListener {
    public final ExtraDialog giftBox;
    public final TextView headerOne;
    public final TextView headerTwo;
    public final RecyclerView list;

    public HeaderTwoClickListener(ExtraDialog giftBox, TextView headerOne, TextView headerTwo, RecyclerView list) {
        this.giftBox = giftBox;
        this.headerOne = headerOne;
        this.headerTwo = headerTwo;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        headerOne.setTypeface(null, Typeface.NORMAL);
        headerTwo.setTypeface(null, Typeface.BOLD);
        // GiftAdapter.onGiftClick passes this flag to sendGift, so every gift tapped after this
        // click goes as premium until the first header is clicked.
        giftBox.giftAdapter.isPremium = true;
        list.scrollToPosition(0);
    }
}
