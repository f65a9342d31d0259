/*
 * Binds the wallet activity's views in ButterKnife style. The constructor looks up each required
 * view in the source, casts it to its expected type and assigns it to the activity. It also
 * attaches debounced click listeners to the three filter layouts and the back button. unbind
 * reverses all of this once.
 */
package com.elvovel.livestory.coinWallet;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elvovel.livestory.R;

public class CoinWalletActivity_ViewBinding implements Unbinder {
    public CoinWalletActivity target;

    public View spendLayoutView;

    public View allLayoutView;

    public View boughtLayoutView;

    public View backButtonView;

    /**
     * findRequiredView fails when an id is missing from the layout, and castView fails when the
     * view has the wrong type, so a layout mismatch surfaces at bind time.
     */
    public CoinWalletActivity_ViewBinding(final CoinWalletActivity target, View source) {
        this.target = target;

        // This variable is reused for each clickable view before that view is stored in its own
        // field.
        View view;
        target.parentLayout = Utils.castView(Utils.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'"),
                R.id.parent_layout, "field 'parentLayout'", CoordinatorLayout.class);
        // Only verifies that the toolbar title view exists and has the right type
        Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'"),
                R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"),
                R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"),
                R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // The spend layout sets filter 2 and page 1, all sets filter 1 and page 0, and bought sets
        // filter 3 and page 2. The handlers read target.filterHelper at click time, so it must
        // already be created in onCreate. DebouncingOnClickListener ignores rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.spend_layout, "method 'onSpendClick'");
        spendLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterHelper.setFilterType(2);
                target.viewPager.setCurrentItem(1);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_layout, "method 'onAllClick'");
        allLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterHelper.setFilterType(1);
                target.viewPager.setCurrentItem(0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bought_layout, "method 'onBoughtClick'");
        boughtLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterHelper.setFilterType(3);
                target.viewPager.setCurrentItem(2);
            }
        });
        // The back button goes through onBackPressed, so it gets the same slide-out transition as
        // the system back key.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'close'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        CoinWalletActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentLayout = null;
        target.viewPager = null;
        target.tabLayout = null;

        // The anonymous listeners capture the activity, so each one is detached and its view
        // reference dropped.
        spendLayoutView.setOnClickListener(null);
        spendLayoutView = null;
        allLayoutView.setOnClickListener(null);
        allLayoutView = null;
        boughtLayoutView.setOnClickListener(null);
        boughtLayoutView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
