/*
 * Binds ShakeAndWinActivity: the constructor stores the base_view RelativeLayout into the
 * activity's baseView field and makes the close button call onBackPressed. unbind reverses both,
 * and only once.
 */
package com.elvovel.livestory.shakeandwin;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;

public class ShakeAndWinActivity_ViewBinding implements Unbinder {
    public ShakeAndWinActivity target;

    @Override
    public void unbind() {
        ShakeAndWinActivity target = this.target;
        // A second unbind is rejected before any field is cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.baseView = null;
        this.viewClose.setOnClickListener(null);
        this.viewClose = null;
    }

    public View viewClose;

    public ShakeAndWinActivity_ViewBinding(final ShakeAndWinActivity target, View view) {
        this.target = target;

        target.baseView = Utils.castView(Utils.findRequiredView(view, R.id.base_view, "field 'baseView'"), R.id.base_view, "field 'baseView'", RelativeLayout.class);
        
        // findRequiredView throws if the layout has no close_button.
        this.viewClose = Utils.findRequiredView(view,R.id.close_button,"method 'onClose'");
        this.viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();

            }
        });
    }
}
