/*
 * Fills FbRegisterPage's coordinatorLayout from the source view and clears it on unbind, failing
 * at bind time if the id is missing or is not a CoordinatorLayout.
 */
package com.elvovel.livestory.fbRegister;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;
import com.elvovel.livestory.util.CustomVideoView.NoInterNetView;

public class FbRegisterPage_ViewBinding implements Unbinder {
    public FbRegisterPage target;

    public FbRegisterPage_ViewBinding(FbRegisterPage target, View source) {
        this.target = target;

        target.coordinatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // The no-internet view must exist with this class, but it is kept only in a local, so
        // unbind has nothing to clear for it.
        NoInterNetView noInterNetView = Utils.castView(Utils.findRequiredView(source, R.id.no_internetView, "field 'noInterNetView'"), R.id.no_internetView, "field 'noInterNetView'", NoInterNetView.class);
    }

    @Override
    public void unbind() {
        FbRegisterPage target = this.target;
        // Unbinding twice throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
    }
}
