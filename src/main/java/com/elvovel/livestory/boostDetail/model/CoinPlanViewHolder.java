/*
 * Wraps one coin plan row. ButterKnife binds its views, both text views get the same typeface, and
 * a tap on the plan button goes to the purchase presenter with the row's adapter position. The
 * holder only forwards taps; CoinPlanAdapter writes the text.
 */
package com.elvovel.livestory.boostDetail.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvovel.livestory.R;

import unnamed.FontManager;
import unnamed.CoinPurchasePresenter;
import unnamed.PurchaseCallback2;

public class CoinPlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.coin_plan_button_rl)
    public RelativeLayout coinPlanButton;
    @BindView(R.id.coin_plan_icon)
    public ImageView ivCoinPlan;
    @BindView(R.id.coin_plan_button_text)
    public TextView tvCoinPlanButtonText;
    @BindView(R.id.coin_plan_title)
    public TextView tvCoinPlanTitle;
    private final FontManager typeFaceManager;
    private final PurchaseCallback2 callBack;

    public CoinPlanViewHolder(View view, PurchaseCallback2 callBack, FontManager typeFaceManager) {
        super(view);
        this.callBack = callBack;
        this.typeFaceManager = typeFaceManager;
        // Binding has to come before the typeface and listener calls below, because they use the
        // bound fields.
        ButterKnife.bind(this, view);
        tvCoinPlanTitle.setTypeface(typeFaceManager.getCircularAirBook());
        tvCoinPlanButtonText.setTypeface(typeFaceManager.getCircularAirBook());
        coinPlanButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (callBack != null) {
            int pos = getAdapterPosition();
            // The callback given to the constructor must be a CoinPurchasePresenter, since it is
            // cast here. The position can be RecyclerView.NO_POSITION (-1) while a layout is
            // pending, and it is passed on as is.
            CoinPurchasePresenter presenter = (CoinPurchasePresenter) callBack;
            presenter.onItemClick(R.id.coin_plan_rl, pos);
        }
    }
}
