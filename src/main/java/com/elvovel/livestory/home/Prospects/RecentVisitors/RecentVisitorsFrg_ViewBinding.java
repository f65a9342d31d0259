/*
 * Connects RecentVisitorsFrg to its layout. For each view id it looks up the view, checks that it
 * exists and has the right type, and stores it in the matching public field. It then attaches
 * click handlers that forward to onRetry and onClose. unbind reverses all of this exactly once: it
 * nulls the fields, removes the click listeners and marks the binding as spent.
 */
package com.elvovel.livestory.home.Prospects.RecentVisitors;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class RecentVisitorsFrg_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is the marker that this binding has already been cleared.
     */
    public RecentVisitorsFrg target;

    /**
     * The clickable views are kept here only so unbind can take their listeners off again.
     */
    public View retryButtonView;
    public View closeButtonView;

    public RecentVisitorsFrg_ViewBinding(final RecentVisitorsFrg target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the inflated layout, and castView
        // throws if the view is not the expected class. The quoted field text is used only in
        // those exception messages.
        target.item_list = Utils.castView(Utils.findRequiredView(source, R.id.recent_list, "field 'item_list'"), R.id.recent_list, "field 'item_list'", RecyclerView.class);
        target.loading_view = Utils.castView(Utils.findRequiredView(source, R.id.recent_loading_view, "field 'loading_view'"), R.id.recent_loading_view, "field 'loading_view'", RelativeLayout.class);
        target.online_progress = Utils.castView(Utils.findRequiredView(source, R.id.recent_progress, "field 'online_progress'"), R.id.recent_progress, "field 'online_progress'", ProgressBar.class);
        target.online_error_icon = Utils.castView(Utils.findRequiredView(source, R.id.recent_error_icon, "field 'online_error_icon'"), R.id.recent_error_icon, "field 'online_error_icon'", ImageView.class);
        target.online_loading_text = Utils.castView(Utils.findRequiredView(source, R.id.recent_loading_text, "field 'online_loading_text'"), R.id.recent_loading_text, "field 'online_loading_text'", TextView.class);
        target.online_error_msg = Utils.castView(Utils.findRequiredView(source, R.id.recent_error_msg, "field 'online_error_msg'"), R.id.recent_error_msg, "field 'online_error_msg'", TextView.class);
        target.online_parent = Utils.castView(Utils.findRequiredView(source, R.id.recent_parent, "field 'online_parent'"), R.id.recent_parent, "field 'online_parent'", SwipeRefreshLayout.class);
        target.empty_data = Utils.castView(Utils.findRequiredView(source, R.id.empty_data, "field 'empty_data'"), R.id.empty_data, "field 'empty_data'", RelativeLayout.class);
        target.no_more_dara = Utils.castView(Utils.findRequiredView(source, R.id.no_more_dara, "field 'no_more_dara'"), R.id.no_more_dara, "field 'no_more_dara'", TextView.class);
        target.empty_details = Utils.castView(Utils.findRequiredView(source, R.id.empty_details, "field 'empty_details'"), R.id.empty_details, "field 'empty_details'", TextView.class);
        // A single lookup serves both the btnRetry field and the onRetry click handler, so the
        // message names both.
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetry'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
        retryButtonView = view;
        // The debouncing listener drops rapid repeated taps, so one burst of taps produces one
        // retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetry();
            }
        });
        target.recent_premium_button = Utils.castView(Utils.findRequiredView(source, R.id.recent_premium_button, "field 'recent_premium_button'"), R.id.recent_premium_button, "field 'recent_premium_button'", Button.class);
        // This view is looked up and cast but not stored. The call only makes sure it is present
        // and is a RelativeLayout.
        Utils.castView(Utils.findRequiredView(source, R.id.recent_premium_rtl, "field 'recent_premium_rtl'"), R.id.recent_premium_rtl, "field 'recent_premium_rtl'", RelativeLayout.class);
        // The close button has no field, only a click method, so it is kept just in this binding
        // for later cleanup.
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onClose'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        RecentVisitorsFrg target = this.target;
        // Calling unbind a second time fails here instead of quietly nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any access to a bound field on the fragment finds null.
        target.item_list = null;
        target.loading_view = null;
        target.online_progress = null;
        target.online_error_icon = null;
        target.online_loading_text = null;
        target.online_error_msg = null;
        target.online_parent = null;
        target.empty_data = null;
        target.no_more_dara = null;
        target.empty_details = null;
        target.btnRetry = null;
        target.recent_premium_button = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // anonymous handlers.
        retryButtonView.setOnClickListener(null);
        retryButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
