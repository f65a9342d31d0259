/*
 * Connects the fragment's view fields to the inflated layout and later clears them. The
 * constructor resolves each id under source through ButterKnife's Utils, which throws if a
 * required view is missing or has the wrong type; unbind then nulls the target fields.
 */
package com.elvovel.livestory.home.Discover.ListFrg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class ListDataViewFrg_ViewBinding implements Unbinder {
  public ListDataViewFrg target;

  /**
   * All five fields are read from the same source view. A failure partway leaves the fields set
   * before it already assigned.
   */
  public ListDataViewFrg_ViewBinding(ListDataViewFrg target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.parent_layout, "field 'parent_layout'");
    // the parent layout is looked up and checked but not kept
    RelativeLayout parentLayout = Utils.castView(view, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
    target.item_list = Utils.castView(Utils.findRequiredView(source, R.id.item_list, "field 'item_list'"), R.id.item_list, "field 'item_list'", RecyclerView.class);
    target.flCoinOne = Utils.castView(Utils.findRequiredView(source, R.id.fl_coin_one, "field 'flCoinOne'"), R.id.fl_coin_one, "field 'flCoinOne'", FrameLayout.class);
    target.flCoinTwo = Utils.castView(Utils.findRequiredView(source, R.id.fl_coin_two, "field 'flCoinTwo'"), R.id.fl_coin_two, "field 'flCoinTwo'", FrameLayout.class);
    target.flCoinThree = Utils.castView(Utils.findRequiredView(source, R.id.fl_coin_three, "field 'flCoinThree'"), R.id.fl_coin_three, "field 'flCoinThree'", FrameLayout.class);
    target.tvCoin = Utils.castView(Utils.findRequiredView(source, R.id.tv_coin, "field 'tvCoin'"), R.id.tv_coin, "field 'tvCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    ListDataViewFrg target = this.target;
    // target doubles as a bound flag: it is cleared before the fields, so a second unbind call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_list = null;
    target.flCoinOne = null;
    target.flCoinTwo = null;
    target.flCoinThree = null;
    target.tvCoin = null;
  }
}
