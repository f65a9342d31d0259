/*
 * Checks that a coin plan row contains an icon, a title, a button text and a button container of
 * the expected view classes. If one is absent or of another type, binding fails with an exception.
 * Nothing found is written to the holder. unbind only forgets the holder.
 */
package com.elvovel.livestory.addCoin.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class CoinPlanViewHolder_ViewBinding implements Unbinder {
    public CoinPlanViewHolder target;

    public CoinPlanViewHolder_ViewBinding(CoinPlanViewHolder target, View source) {
        // target is kept solely so that unbind can tell a first call from a repeated one.
        this.target = target;

        // The looked-up views are not kept in the holder
        View view;
        view = Utils.findRequiredView(source, R.id.coin_plan_icon, "field 'ivCoinPlan'");
        ImageView ivCoinPlan = Utils.castView(view, R.id.coin_plan_icon, "field 'ivCoinPlan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.coin_plan_title, "field 'tvCoinPlanTitle'");
        TextView tvCoinPlanTitle = Utils.castView(view, R.id.coin_plan_title, "field 'tvCoinPlanTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.coin_plan_button_text, "field 'tvCoinPlanButtonText'");
        TextView tvCoinPlanButtonText = Utils.castView(view, R.id.coin_plan_button_text, "field 'tvCoinPlanButtonText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.coin_plan_button_rl, "field 'coinPlanButton'");
        RelativeLayout coinPlanButton = Utils.castView(view, R.id.coin_plan_button_rl, "field 'coinPlanButton'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so each binder may be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

    }
}
