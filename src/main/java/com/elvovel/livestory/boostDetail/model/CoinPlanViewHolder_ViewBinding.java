/*
 * Connects the four view fields of CoinPlanViewHolder to the views of one inflated row, and clears
 * them again on unbind. Each lookup goes through ButterKnife's Utils, which throws if the row
 * lacks the id or the view has a different type.
 */
package com.elvovel.livestory.boostDetail.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class CoinPlanViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private CoinPlanViewHolder target;

    public CoinPlanViewHolder_ViewBinding(CoinPlanViewHolder target, View source) {
        this.target = target;
        target.ivCoinPlan = Utils.castView(Utils.findRequiredView(source, R.id.coin_plan_icon, "field 'ivCoinPlan'"), R.id.coin_plan_icon, "field 'ivCoinPlan'", ImageView.class);
        target.tvCoinPlanTitle = Utils.castView(Utils.findRequiredView(source, R.id.coin_plan_title, "field 'tvCoinPlanTitle'"), R.id.coin_plan_title, "field 'tvCoinPlanTitle'", TextView.class);
        target.tvCoinPlanButtonText = Utils.castView(Utils.findRequiredView(source, R.id.coin_plan_button_text, "field 'tvCoinPlanButtonText'"), R.id.coin_plan_button_text, "field 'tvCoinPlanButtonText'", TextView.class);
        target.coinPlanButton = Utils.castView(Utils.findRequiredView(source, R.id.coin_plan_button_rl, "field 'coinPlanButton'"), R.id.coin_plan_button_rl, "field 'coinPlanButton'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CoinPlanViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivCoinPlan = null;
        target.tvCoinPlanTitle = null;
        target.tvCoinPlanButtonText = null;
        target.coinPlanButton = null;
    }
}
