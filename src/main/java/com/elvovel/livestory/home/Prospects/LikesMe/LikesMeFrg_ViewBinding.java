/*
 * Fills a LikesMeFrg's widget fields from its inflated layout and wires two click handlers. Retry
 * stops the refresh spinner and reloads through the fragment's presenter, and close cancels the
 * fragment's dialog. The constructor does every lookup at once, and findRequiredView throws on the
 * first required id missing from the layout. unbind nulls the same fields and detaches the
 * listeners, and it can succeed only once.
 */
package com.elvovel.livestory.home.Prospects.LikesMe;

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

public class LikesMeFrg_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public LikesMeFrg target;

    /**
     * Kept only so unbind can remove the listener set on it.
     */
    public View viewRetry;

    /**
     * Kept only so unbind can remove the listener set on it.
     */
    public View viewClose;

    public LikesMeFrg_ViewBinding(final LikesMeFrg target, View source) {
        this.target = target;

        View view;
        target.item_list = Utils.castView(Utils.findRequiredView(source, R.id.likesme_list, "field 'item_list'"), R.id.likesme_list, "field 'item_list'", RecyclerView.class);
        target.loading_view = Utils.castView(Utils.findRequiredView(source, R.id.likesme_loading_view, "field 'loading_view'"), R.id.likesme_loading_view, "field 'loading_view'", RelativeLayout.class);
        target.online_progress = Utils.castView(Utils.findRequiredView(source, R.id.likesme_progress, "field 'online_progress'"), R.id.likesme_progress, "field 'online_progress'", ProgressBar.class);
        target.online_error_icon = Utils.castView(Utils.findRequiredView(source, R.id.likesme_error_icon, "field 'online_error_icon'"), R.id.likesme_error_icon, "field 'online_error_icon'", ImageView.class);
        target.online_loading_text = Utils.castView(Utils.findRequiredView(source, R.id.likesme_loading_text, "field 'online_loading_text'"), R.id.likesme_loading_text, "field 'online_loading_text'", TextView.class);
        target.online_error_msg = Utils.castView(Utils.findRequiredView(source, R.id.likesme_error_msg, "field 'online_error_msg'"), R.id.likesme_error_msg, "field 'online_error_msg'", TextView.class);
        target.online_parent = Utils.castView(Utils.findRequiredView(source, R.id.likesme_parent, "field 'online_parent'"), R.id.likesme_parent, "field 'online_parent'", SwipeRefreshLayout.class);
        target.empty_data = Utils.castView(Utils.findRequiredView(source, R.id.empty_data, "field 'empty_data'"), R.id.empty_data, "field 'empty_data'", RelativeLayout.class);
        target.no_more_dara = Utils.castView(Utils.findRequiredView(source, R.id.no_more_dara, "field 'no_more_dara'"), R.id.no_more_dara, "field 'no_more_dara'", TextView.class);
        target.empty_details = Utils.castView(Utils.findRequiredView(source, R.id.empty_details, "field 'empty_details'"), R.id.empty_details, "field 'empty_details'", TextView.class);
        // The same view becomes the btnRetry field and the retry click target.
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onRetry'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
        viewRetry = view;
        // ButterKnife's debouncing listener ignores further clicks until a re-enable it posts to
        // the main thread has run, so a quick double tap triggers one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Repeats the steps of onRefresh; target.presenter is read at click time, so it
                // only has to be set before the first tap.
                target.online_parent.setRefreshing(false);
                target.presenter.loadData(false);
            }
        });
        target.likes_me_premium_button = Utils.castView(Utils.findRequiredView(source, R.id.likes_me_premium_button, "field 'likes_me_premium_button'"), R.id.likes_me_premium_button, "field 'likes_me_premium_button'", Button.class);
        // Looked up and checked only; the result is not kept
        view = Utils.findRequiredView(source, R.id.likes_me_premium_rtl, "field 'likes_me_premium_rtl'");
        // The cast still throws if likes_me_premium_rtl is not a RelativeLayout.
        Utils.castView(view, R.id.likes_me_premium_rtl, "field 'likes_me_premium_rtl'", RelativeLayout.class);
        viewClose = Utils.findRequiredView(source, R.id.close_button, "method 'onClose'");
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Compiles only because LikesMeFrg's base class is a DialogFragment subtype.
                DialogFragment fragment = target;
                // getDialog() is null when the fragment is shown embedded rather than as a dialog;
                // in that case the tap does nothing.
                if (fragment.getDialog() != null) {
                    fragment.getDialog().cancel();
                }
            }
        });
    }

    @Override
    public void unbind() {
        LikesMeFrg target = this.target;
        // A second unbind fails here, before any field is touched.
        if ( target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields set in the constructor are cleared; presenter and the other externally
        // set fields keep their values.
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
        target.likes_me_premium_button = null;

        // Dropping the listeners releases the anonymous classes that hold target.
        viewRetry.setOnClickListener(null);
        viewRetry = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
