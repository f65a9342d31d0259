package com.elvovel.livestory.addCoin.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder is built around the plan row's item view and its click handler does nothing.
 */
public class CoinPlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected CoinPlanViewHolder(View itemView) {
        super(itemView);

    }


    @Override
    public void onClick(View view) {

    }
}
