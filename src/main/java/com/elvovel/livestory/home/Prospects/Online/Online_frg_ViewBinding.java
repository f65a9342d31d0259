/*
 * Links the views of the online layout to Online_frg's public fields and wires the retry button.
 * The constructor finds each id in the source view and checks its type, then stores it in the
 * fragment. A missing or mistyped view makes the constructor throw. The retry button calls
 * presenter.refresh() on the fragment. unbind clears every view field and the retry listener, and
 * it throws if it is called a second time.
 */
package com.elvovel.livestory.home.Prospects.Online;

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

public class Online_frg_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    public Online_frg target;
    /**
     * Kept only so that unbind can remove the click listener from it.
     */
    public View retryView;

    public Online_frg_ViewBinding(final Online_frg target, View source) {
        this.target = target;
        // Each lookup throws an exception that names the field if the id is absent, and castView
        // throws likewise on a different view type, so a layout mismatch fails here.
        target.item_list = Utils.castView(Utils.findRequiredView(source, R.id.online_list, "field 'item_list'"), R.id.online_list, "field 'item_list'", RecyclerView.class);
        target.loading_view = Utils.castView(Utils.findRequiredView(source, R.id.online_loading_view, "field 'loading_view'"), R.id.online_loading_view, "field 'loading_view'", RelativeLayout.class);
        target.online_progress = Utils.castView(Utils.findRequiredView(source, R.id.online_progress, "field 'online_progress'"), R.id.online_progress, "field 'online_progress'", ProgressBar.class);
        target.online_error_icon = Utils.castView(Utils.findRequiredView(source, R.id.online_error_icon, "field 'online_error_icon'"), R.id.online_error_icon, "field 'online_error_icon'", ImageView.class);
        target.online_loading_text = Utils.castView(Utils.findRequiredView(source, R.id.online_loading_text, "field 'online_loading_text'"), R.id.online_loading_text, "field 'online_loading_text'", TextView.class);
        target.online_error_msg = Utils.castView(Utils.findRequiredView(source, R.id.online_error_msg, "field 'online_error_msg'"), R.id.online_error_msg, "field 'online_error_msg'", TextView.class);
        target.online_parent = Utils.castView(Utils.findRequiredView(source, R.id.online_parent, "field 'online_parent'"), R.id.online_parent, "field 'online_parent'", SwipeRefreshLayout.class);
        target.empty_data = Utils.castView(Utils.findRequiredView(source, R.id.empty_data, "field 'empty_data'"), R.id.empty_data, "field 'empty_data'", RelativeLayout.class);
        target.no_more_dara = Utils.castView(Utils.findRequiredView(source, R.id.no_more_dara, "field 'no_more_dara'"), R.id.no_more_dara, "field 'no_more_dara'", TextView.class);
        target.empty_details = Utils.castView(Utils.findRequiredView(source, R.id.empty_details, "field 'empty_details'"), R.id.empty_details, "field 'empty_details'", TextView.class);
        // A single lookup serves both the btnRetry field and the click handler.
        View view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetry'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
        retryView = view;
        // The debouncing listener drops rapid repeated taps. Because target is final and captured,
        // each click reads target.presenter at click time.
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.presenter.refresh();
            }
        });
        target.online_premium_button = Utils.castView(Utils.findRequiredView(source, R.id.online_premium_button, "field 'online_premium_button'"), R.id.online_premium_button, "field 'online_premium_button'", Button.class);
        target.online_premium_rtl = Utils.castView(Utils.findRequiredView(source, R.id.online_premium_rtl, "field 'online_premium_rtl'"), R.id.online_premium_rtl, "field 'online_premium_rtl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Online_frg target = this.target;
        // target was nulled by the first unbind, so a second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirteen view fields set in the constructor are nulled, so the fragment keeps no
        // view references.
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
        target.online_premium_button = null;
        target.online_premium_rtl = null;

        // The anonymous listener holds the fragment, so it is detached from the view along with
        // the stored view.
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
