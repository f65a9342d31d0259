/*
 * Fills the coin row holder's four view fields from its item view and clears them again on unbind.
 */
package com.elvovel.livestory.coinWallet.Model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class AllCoinViewHolder_ViewBinding implements Unbinder {
    public AllCoinViewHolder target;

    /**
     * Each lookup fails at once if its id is missing or the view has the wrong type, so a row
     * layout lacking any of the four views cannot be bound.
     */
    public AllCoinViewHolder_ViewBinding(AllCoinViewHolder target, View source) {
        this.target = target;

        target.ivCoin = Utils.castView(Utils.findRequiredView(source, R.id.coin_image_iv, "field 'ivCoin'"),
                R.id.coin_image_iv, "field 'ivCoin'", ImageView.class);
        target.tvCoinTitle = Utils.castView(Utils.findRequiredView(source, R.id.coin_title_tv, "field 'tvCoinTitle'"),
                R.id.coin_title_tv, "field 'tvCoinTitle'", TextView.class);
        target.tvCoinTime = Utils.castView(Utils.findRequiredView(source, R.id.coin_time_tv, "field 'tvCoinTime'"),
                R.id.coin_time_tv, "field 'tvCoinTime'", TextView.class);
        target.tvCoin = Utils.castView(Utils.findRequiredView(source, R.id.coin_tv, "field 'tvCoin'"),
                R.id.coin_tv, "field 'tvCoin'", TextView.class);
    }

    @Override
    public void unbind() {
        AllCoinViewHolder target = this.target;
        // target is cleared before the fields are reset, so a second unbind throws rather than
        // silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCoin = null;
        target.tvCoinTitle = null;
        target.tvCoinTime = null;
        target.tvCoin = null;
    }
}
