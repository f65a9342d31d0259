/*
 * Holds one coin row: it binds the icon, title, time and amount views, sets their fonts, and
 * reports a click on the row as the coin_item id plus the row's adapter position.
 */
package com.elvovel.livestory.coinWallet.Model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvovel.livestory.R;

import unnamed.FontManager;
import unnamed.PurchaseCallback2;

public class AllCoinViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.coin_image_iv)
    public ImageView ivCoin;
    @BindView(R.id.coin_title_tv)
    public TextView tvCoinTitle;
    @BindView(R.id.coin_time_tv)
    public TextView tvCoinTime;
    @BindView(R.id.coin_tv)
    public TextView tvCoin;
    public final PurchaseCallback2 listener;

    public AllCoinViewHolder(View view, PurchaseCallback2 listener, FontManager fontManager) {
        super(view);
        this.listener = listener;
        // Binding has to come before the setTypeface calls, because the view fields are null until
        // bind fills them.
        ButterKnife.bind(this, view);
        view.setOnClickListener(this);
        tvCoinTitle.setTypeface(fontManager.getCircularAirBook());
        tvCoinTime.setTypeface(fontManager.getCircularAirLight());
        tvCoin.setTypeface(fontManager.getCircularAirBold());
    }

    @Override
    public void onClick(View v) {
        // A null listener makes clicks do nothing. getAdapterPosition returns
        // RecyclerView.NO_POSITION (-1) for a row no longer in the adapter, and that value is
        // passed on as is.
        if (listener != null) {
            listener.onItemClick(R.id.coin_item, getAdapterPosition());
        }
    }
}
