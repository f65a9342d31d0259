/*
 * Binds PreviewFrg's title, message and next button to its fields and attaches debounced click
 * handlers. Next hides the preview through the fragment's navigator, and the background view gets
 * a listener that does nothing. unbind nulls the fragment's fields, detaches both listeners and
 * throws if it is called twice.
 */
package com.elvovel.livestory.UserPreference.PreviewMessage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class PreviewFrg_ViewBinding implements Unbinder {
    public PreviewFrg target;

    public View nextView;
    public View parentView;

    public PreviewFrg_ViewBinding(PreviewFrg target, View source) {
        this.target = target;

        View view;
        target.title_one = Utils.castView(Utils.findRequiredView(source, R.id.title_one, "field 'title_one'"), R.id.title_one, "field 'title_one'", TextView.class);
        target.details_msg = Utils.castView(Utils.findRequiredView(source, R.id.details_msg, "field 'details_msg'"), R.id.details_msg, "field 'details_msg'", TextView.class);
        // A missing btnNext id makes findRequiredView throw during binding.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", RelativeLayout.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // navigator is read when the click happens, so it must be assigned by then.
                target.navigator.hidePreview();
            }
        });
        // parent_view has no field on the fragment; it is kept only so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.parent_view, "method 'onParentClick'");
        parentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Intentionally empty; the listener only intercepts clicks on the background.
            }
        });
    }

    @Override
    public void unbind() {
        PreviewFrg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that a second call fails at the check above.
        this.target = null;

        target.title_one = null;
        target.details_msg = null;
        target.btnNext = null;

        nextView.setOnClickListener(null);
        nextView = null;
        parentView.setOnClickListener(null);
        parentView = null;
    }
}
