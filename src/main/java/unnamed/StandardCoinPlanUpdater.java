package unnamed;

import android.view.View;
import android.widget.TextView;

import com.elvovel.livestory.addCoin.AddCoinActivity;
import com.elvovel.livestory.boostDetail.model.CoinPlan;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills one tile of the coin store for a user without a subscription: the plan at index shows in
 * the tile at index, with no premium price. All lists must have at least index + 1 entries.
 */
public final class StandardCoinPlanUpdater implements Runnable {
    public final AddCoinActivity activity;
    public final List coinViews;
    public final int index;
    public final ArrayList plans;
    public final List priceViews;
    /**
     * Percent saved; zero or below hides the saving label.
     */
    public final int discount;
    public final List savingViews;

    public StandardCoinPlanUpdater(AddCoinActivity activity, List coinViews, int index, ArrayList plans, List priceViews, int discount, List savingViews) {
        this.activity = activity;
        this.coinViews = coinViews;
        this.index = index;
        this.plans = plans;
        this.priceViews = priceViews;
        this.discount = discount;
        this.savingViews = savingViews;
    }

    /**
     * Touches views, so it must run on the main thread. The lists are raw: the view lists must
     * hold TextViews and plans CoinPlans, or a ClassCastException is thrown.
     */
    @Override
    public final void run() {
        ((TextView) coinViews.get(index)).setText(activity.helper.formatCoins(((CoinPlan) plans.get(index)).getNoOfCoinUnlock().getCoin().toString()));
        ((TextView) priceViews.get(index)).setText(activity.helper.formatCoins(((CoinPlan) plans.get(index)).getPrice_text()));
        // As in CoinPlanUpdater, the saving label keeps its space when there is no discount.
        if (discount > 0) {
            ((TextView) savingViews.get(index)).setText(activity.formatPercent(discount));
        } else {
            ((TextView) savingViews.get(index)).setVisibility(View.INVISIBLE);
        }
    }
}
