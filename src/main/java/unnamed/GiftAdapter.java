package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

/**
 * The gifts of the gift box: icon and coin price each. A tap sends that gift to the broadcaster
 * the box was opened for and closes the box.
 */
public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftHolder> {
    public final Context context;
    /**
     * Icons, animations, prices and names are indexed together; each must be at least as long as
     * giftIcons, which sets the count.
     */
    public final int[] giftIcons;
    public final int[] giftAnimations;
    public final int[] giftCoinPrices;
    /** Whether the gifts are the premium ones (the second header of the box). */
    public Boolean isPremium;
    public final String[] giftNames;
    public OnGiftSelectListener listener;

    public interface OnGiftSelectListener {
    }

    public GiftAdapter(Context context, int[] giftIcons, int[] giftAnimations, int[] giftCoinPrices, Boolean isPremium, String[] giftNames) {
        this.context = context;
        this.giftIcons = giftIcons;
        this.giftAnimations = giftAnimations;
        this.giftCoinPrices = giftCoinPrices;
        this.isPremium = isPremium;
        this.giftNames = giftNames;
    }

    public void setOnGiftSelectListener(OnGiftSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public GiftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code with no layout file; the holder keeps icon and price so binding
        // needs no lookups.
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        item.addView(icon);
        TextView price = new TextView(context);
        price.setGravity(Gravity.CENTER);
        item.addView(price);
        return new GiftHolder(item, icon, price);
    }

    @Override
    public void onBindViewHolder(GiftHolder holder, int position) {
        holder.icon.setImageResource(giftIcons[position]);
        // A price of 50 shows as "50 " followed by the coin word.
        holder.price.setText(giftCoinPrices[position] + " " + context.getString(R.string.coin));
        // The position is read at tap time, not bind time, so a moved row still sends its own
        // gift.
        holder.itemView.setOnClickListener(v -> onGiftClick(holder.getAdapterPosition()));
    }

    /**
     * Sends the gift through the watch screen's presenter; the gift's animation is what the
     * screen plays once it is sent.
     */
    public final void onGiftClick(int position) {
        // A tap during removal or relayout gives NO_POSITION; ignoring it avoids an index error.
        if (position == RecyclerView.NO_POSITION) return;
        // The listener must be the gift box and its callback a GiftClickListener, or these casts
        // throw.
        ExtraDialog giftBox = (ExtraDialog) listener;
        GiftClickListener target = (GiftClickListener) giftBox.callback;
        // Dismissed before sending; everything the send needs is already held in target.
        giftBox.dismiss();
        // isPremium is read at tap time, so the header picked last decides which kind is sent.
        target.activity.presenter.sendGift(giftAnimations[position], giftCoinPrices[position], isPremium,
                target.user.getUserId(), target.user.getBroadcastId(), giftNames[position], target.activity.currentPosition);
    }

    @Override
    public int getItemCount() {
        return giftIcons.length;
    }

    public static class GiftHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView price;

        public GiftHolder(View itemView, ImageView icon, TextView price) {
            super(itemView);
            this.icon = icon;
            this.price = price;
        }
    }
}
