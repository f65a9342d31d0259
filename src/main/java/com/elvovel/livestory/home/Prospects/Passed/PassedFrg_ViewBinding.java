/*
 * Links the views of the passed layout to PassedFrg's fields and wires the retry and close
 * buttons. The constructor looks up each required id and checks its type, and it throws on the
 * first missing or mismatched view. Retry clears the refresh indicator and reloads from the first
 * page. Close cancels the fragment's dialog when one exists. unbind nulls the stored fields,
 * detaches both listeners and rejects a second call.
 */
package com.elvovel.livestory.home.Prospects.Passed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class PassedFrg_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, so a repeated unbind throws.
     */
    public PassedFrg target;
    /**
     * Both views are kept only so that unbind can remove their click listeners.
     */
    public View retryView;
    public View closeView;

    public PassedFrg_ViewBinding(final PassedFrg target, View source) {
        this.target = target;
        // The list and panels use passed_ ids, while empty_data, no_more_dara, empty_details and
        // btn_retry share their ids with the online layout.
        target.item_list = Utils.castView(Utils.findRequiredView(source, R.id.passed_list, "field 'item_list'"), R.id.passed_list, "field 'item_list'", RecyclerView.class);
        target.loading_view = Utils.castView(Utils.findRequiredView(source, R.id.passed_loading_view, "field 'loading_view'"), R.id.passed_loading_view, "field 'loading_view'", RelativeLayout.class);
        target.online_progress = Utils.castView(Utils.findRequiredView(source, R.id.passed_progress, "field 'online_progress'"), R.id.passed_progress, "field 'online_progress'", ProgressBar.class);
        target.online_error_icon = Utils.castView(Utils.findRequiredView(source, R.id.passed_error_icon, "field 'online_error_icon'"), R.id.passed_error_icon, "field 'online_error_icon'", ImageView.class);
        target.online_loading_text = Utils.castView(Utils.findRequiredView(source, R.id.passed_loading_text, "field 'online_loading_text'"), R.id.passed_loading_text, "field 'online_loading_text'", TextView.class);
        target.online_error_msg = Utils.castView(Utils.findRequiredView(source, R.id.passed_error_msg, "field 'online_error_msg'"), R.id.passed_error_msg, "field 'online_error_msg'", TextView.class);
        target.online_parent = Utils.castView(Utils.findRequiredView(source, R.id.passed_parent, "field 'online_parent'"), R.id.passed_parent, "field 'online_parent'", SwipeRefreshLayout.class);
        target.empty_data = Utils.castView(Utils.findRequiredView(source, R.id.empty_data, "field 'empty_data'"), R.id.empty_data, "field 'empty_data'", RelativeLayout.class);
        target.no_more_dara = Utils.castView(Utils.findRequiredView(source, R.id.no_more_dara, "field 'no_more_dara'"), R.id.no_more_dara, "field 'no_more_dara'", TextView.class);
        target.empty_details = Utils.castView(Utils.findRequiredView(source, R.id.empty_details, "field 'empty_details'"), R.id.empty_details, "field 'empty_details'", TextView.class);
        // One lookup supplies both the btnRetry field and the retry click handler.
        View view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetry'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
        retryView = view;
        // Performs the same steps as PassedFrg.onRefresh, reading target's fields at click time.
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.online_parent.setRefreshing(false);
                target.presenter.loadData(false);
            }
        });
        target.passed_premium_button = Utils.castView(Utils.findRequiredView(source, R.id.passed_premium_button, "field 'passed_premium_button'"), R.id.passed_premium_button, "field 'passed_premium_button'", Button.class);
        // the premium layout is looked up and type-checked but not kept
        RelativeLayout premiumLayout = Utils.castView(Utils.findRequiredView(source, R.id.passed_premium_rtl, "field 'passed_premium_rtl'"), R.id.passed_premium_rtl, "field 'passed_premium_rtl'", RelativeLayout.class);
        // The close button is not stored in any fragment field; only this binding keeps it.
        closeView = Utils.findRequiredView(source, R.id.close_button, "method 'onClose'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // getDialog returns null when the fragment is shown embedded rather than as a
                // dialog, and in that case the cancel is skipped.
                DialogFragment fragment = target;
                if (fragment.getDialog() != null)
                    fragment.getDialog().cancel();
            }
        });
    }

    @Override
    public void unbind() {
        PassedFrg target = this.target;
        // The first unbind set target to null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twelve fragment fields set in the constructor are cleared; the premium layout was
        // never stored, so it needs no clearing.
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
        target.passed_premium_button = null;

        // Both anonymous listeners capture the fragment, so they are removed before the views are
        // dropped.
        retryView.setOnClickListener(null);
        retryView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
