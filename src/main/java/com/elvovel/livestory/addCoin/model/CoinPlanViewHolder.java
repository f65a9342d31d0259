package com.elvovel.livestory.addCoin.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder is built around a null item view and its click handler does nothing.
 */
public class CoinPlanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected CoinPlanViewHolder() {
        super((View) null);

    }


    @Override
    public void onClick(View view) {

    }
}
