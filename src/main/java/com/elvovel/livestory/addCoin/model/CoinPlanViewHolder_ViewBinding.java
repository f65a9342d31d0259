package com.elvovel.livestory.addCoin.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elvovel.livestory.R;

import unnamed.ViewFinder;

public class CoinPlanViewHolder_ViewBinding implements Unbinder {
    public CoinPlanViewHolder target;

    /**
     * Checks that the plan item layout contains the four required ids and types. It fails fast if
     * one is missing.
     */
    public CoinPlanViewHolder_ViewBinding(CoinPlanViewHolder target, View source) {
        this.target = target;

        // The looked-up views are not kept in the holder
        View view;
        // Each result is only a local variable and is dropped when the constructor returns.
        view = ViewFinder.findRequiredView(source, R.id.coin_plan_icon, "field 'ivCoinPlan'");
        ImageView ivCoinPlan = ViewFinder.castView(view, R.id.coin_plan_icon, "field 'ivCoinPlan'", ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.coin_plan_title, "field 'tvCoinPlanTitle'");
        TextView tvCoinPlanTitle = ViewFinder.castView(view, R.id.coin_plan_title, "field 'tvCoinPlanTitle'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.coin_plan_button_text, "field 'tvCoinPlanButtonText'");
        TextView tvCoinPlanButtonText = ViewFinder.castView(view, R.id.coin_plan_button_text, "field 'tvCoinPlanButtonText'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.coin_plan_button_rl, "field 'coinPlanButton'");
        RelativeLayout coinPlanButton = ViewFinder.castView(view, R.id.coin_plan_button_rl, "field 'coinPlanButton'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nothing else needs clearing, because no view or listener was stored.
        target = null;

    }
}
