/*
 * Deferred task that fills one row of the coin-plan list in AddCoinActivity. The constructor
 * captures the parallel view lists, the row index, the plan list and the discount. run() then
 * writes the formatted coin count, price texts and saving label for that row. It has to run where
 * touching those TextViews is allowed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.boostDetail.model.CoinPlan;

import java.util.ArrayList;
import java.util.List;

public final class CoinPlanUpdater implements Runnable {
    public final AddCoinActivity activity;
    public final List coinViews;
    public final int index;
    public final ArrayList plans;
    public final int planIndex;
    public final List priceViews;
    public final List unitPriceViews;
    public final int discount;
    public final List savingViews;

    public CoinPlanUpdater(AddCoinActivity activity, List coinViews, int index, ArrayList plans, int planIndex, List priceViews, List unitPriceViews, int discount, List savingViews) {
        this.activity = activity;
        this.coinViews = coinViews;
        this.index = index;
        this.plans = plans;
        this.planIndex = planIndex;
        this.priceViews = priceViews;
        this.unitPriceViews = unitPriceViews;
        this.discount = discount;
        this.savingViews = savingViews;
    }

    @Override
    public final void run() {
        ((TextView) coinViews.get(index)).setText(activity.helper.formatCoins(((CoinPlan) plans.get(planIndex)).getNoOfCoinUnlock().getCoin().toString()));
        ((TextView) priceViews.get(index)).setText(activity.helper.formatCoins(((CoinPlan) plans.get(planIndex)).getPrice_text()));
        ((TextView) unitPriceViews.get(index)).setText(activity.helper.formatCoins(((CoinPlan) plans.get(index)).getPrice_text()));
        // Without a positive discount the saving label is set INVISIBLE, so it keeps its space
        // in the layout.
        if (discount > 0) {
            ((TextView) savingViews.get(index)).setText(activity.formatPercent(discount));
        } else {
            ((TextView) savingViews.get(index)).setVisibility(View.INVISIBLE);
        }
    }
}
