/*
 * Feeds a fixed list of CoinPlan items to a RecyclerView, inflating coin_plan_item rows into
 * CoinPlanViewHolder and writing each plan's name and price into them. The click callback and font
 * manager are handed to each holder when it is created. setClickCallback must therefore run before
 * rows are first created, or those holders keep a null callback and ignore taps.
 */
package com.elvovel.livestory.boostDetail.model;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

import java.util.ArrayList;

import unnamed.FontManager;
import unnamed.StringHelper;
import unnamed.PurchaseCallback2;

public class CoinPlanAdapter extends RecyclerView.Adapter<CoinPlanViewHolder> {
    private final ArrayList<CoinPlan> coinPlanList;
    private final FontManager typeFaceManager;
    private PurchaseCallback2 callBack;

    public CoinPlanAdapter(ArrayList<CoinPlan> coinPlanList, FontManager typeFaceManager) {
        this.coinPlanList = coinPlanList;
        this.typeFaceManager = typeFaceManager;
    }

    /**
     * Reads the plan at the holder's adapter position. The price label is the currency symbol
     * followed by a space and the Double cost, so symbol "$" with cost 5 reads "$ 5.0".
     */
    private void bindsCoinPlanView(CoinPlanViewHolder coinPlanViewHolder) {
        final CoinPlan coinPlan = coinPlanList.get(coinPlanViewHolder.getAdapterPosition());
        coinPlanViewHolder.tvCoinPlanTitle.setText(coinPlan.getPlanName());
        coinPlanViewHolder.tvCoinPlanButtonText.setText(coinPlan.getCurrencySymbole().concat(StringHelper.newStringBuilderFrom(" ").append(coinPlan.getCost()).toString()));
    }

    @Override
    public int getItemCount() {
        return coinPlanList.size();
    }

    public void setClickCallback(PurchaseCallback2 callback) {
        callBack = callback;
    }

    @Override
    public void onBindViewHolder(CoinPlanViewHolder coinPlanViewHolder, int i) {
        // Any exception while binding, such as one from a null currency symbol, is discarded. The
        // title may already be set while the price label keeps its earlier text.
        try {
            bindsCoinPlanView(coinPlanViewHolder);
        } catch (Exception e) {

        }
    }

    @Override
    public CoinPlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = StringHelper.inflateLayout(viewGroup, R.layout.coin_plan_item, viewGroup, false);
        return new CoinPlanViewHolder(view, callBack, typeFaceManager);
    }
}
