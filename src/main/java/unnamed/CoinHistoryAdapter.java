/*
 * RecyclerView adapter for the coin transaction history list. getItemViewType always reports 1, so
 * onCreateViewHolder builds an AllCoinViewHolder for every row and onBindViewHolder fills it
 * through bindCoinItem, which picks an earn or spend icon from the transaction type and shows
 * title, amount and formatted time. The purchase callback and click handler go into each holder
 * when it is created, so setCallBack has to run before the list is first laid out.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.coinWallet.Model.AllCoinViewHolder;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class CoinHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored by reference; changes to it appear only after the adapter is
     * notified.
     */
    public final ArrayList<CoinHistoryItem> items;

    public PurchaseCallback2 callback;

    public final DataManager dateFormatter;
    public final FontManager coinClickHandler;

    public CoinHistoryAdapter(
            ArrayList<CoinHistoryItem> coinItemList,
            FontManager coinClickHandler,
            DataManager dateFormatter) {
        this.items = coinItemList;
        this.coinClickHandler = coinClickHandler;
        this.dateFormatter = dateFormatter;
    }

    public final void bindCoinItem(AllCoinViewHolder holder) {
        // Uses the holder's current adapter position, not the position passed to onBindViewHolder.
        CoinHistoryItem coinItem = items.get(holder.getAdapterPosition());
        // Only these two types, compared case-insensitively, count as earnings; every other type
        // gets the spend icon.
        if (coinItem.getTxnType().equalsIgnoreCase("PURCHSE") ||
                coinItem.getTxnType().equalsIgnoreCase("CREDIT")) {
            holder.ivCoin.setImageResource(R.drawable.ic_earn_coin);
            if (!TextUtils.isEmpty(coinItem.getTrigger())) {
                holder.tvCoinTitle.setText(coinItem.getTrigger());
            } else
                holder.tvCoinTitle.setText(String.format(Locale.ENGLISH,
                        "Added %d Coins to wallet.",
                        coinItem.getCoinAmount()));

            holder.tvCoin.setText(StringHelper.newStringBuilderFrom("")
                    .append(coinItem.getCoinAmount()).toString());
            holder.tvCoinTime.setText(dateFormatter.formatDate(coinItem.getTimestamp()));
        } else {
            holder.ivCoin.setImageResource(R.drawable.ic_spend_coin);
            if (!TextUtils.isEmpty(coinItem.getTrigger())) {
                holder.tvCoinTitle.setText(coinItem.getTrigger());
            } else
                holder.tvCoinTitle.setText(String.format(Locale.ENGLISH,
                        "Spend %d Coins on %s.",
                        coinItem.getCoinAmount(),
                        coinItem.getTrigger()));
            holder.tvCoinTime.setText(dateFormatter.formatDate(coinItem.getTimestamp()));
            holder.tvCoin.setText(StringHelper.newStringBuilderFrom("")
                    .append(coinItem.getCoinAmount()).toString());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item throws; every non-null item maps to type 1.
        Objects.requireNonNull(items.get(position));
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The null check sits outside the try, so a null item still throws, while failures inside
        // binding are printed and leave the row showing whatever it held before.
        Objects.requireNonNull(items.get(position));
        try {
            bindCoinItem((AllCoinViewHolder) holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Type 0 builds a load-more row but getItemViewType here never returns it; any other
        // unknown type returns null.
        switch (viewType) {
            case 0:
                return new LoadMoreViewHolder(
                        StringHelper.inflateLayout(
                                group,
                                R.layout.load_more_layout,
                                group,
                                false),
                        callback,
                        coinClickHandler
                );
            case 1:
                return new AllCoinViewHolder(
                        StringHelper.inflateLayout(
                                group,
                                R.layout.coin_item_layout,
                                group,
                                false),
                        callback,
                        coinClickHandler
                );
        }
        return null;
    }

    /**
     * Only holders created after this call receive the new callback.
     */
    public void setCallBack(PurchaseCallback2 callBack) {
        this.callback = callBack;
    }
}
