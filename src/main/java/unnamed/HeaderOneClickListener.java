/*
 * Switches the gift box to its plain gifts: bolds this header, unbolds the other, clears the
 * adapter's premium flag and scrolls the list back to the top.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The gift box's first header: the plain gifts.
 */
public final class HeaderOneClickListener implements View.OnClickListener {
    public final ExtraDialog giftBox;
    public final TextView headerOne;
    public final TextView headerTwo;
    public final RecyclerView list;

    public HeaderOneClickListener(ExtraDialog giftBox, TextView headerOne, TextView headerTwo, RecyclerView list) {
        this.giftBox = giftBox;
        this.headerOne = headerOne;
        this.headerTwo = headerTwo;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        headerOne.setTypeface(null, Typeface.BOLD);
        headerTwo.setTypeface(null, Typeface.NORMAL);
        // The adapter reads this flag when a gift is tapped, so later sends go out as non-premium;
        // the rows themselves are not rebound here.
        giftBox.giftAdapter.isPremium = false;
        list.scrollToPosition(0);
    }
}
