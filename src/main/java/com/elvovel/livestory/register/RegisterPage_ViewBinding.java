/*
 * Binds RegisterPage's coordinatorLayout field to the inflated layout. It also requires a
 * no_internetView of type NoInterNetView to be present, and throws otherwise. unbind clears the
 * field, and a second call throws IllegalStateException.
 */
package com.elvovel.livestory.register;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvovel.livestory.R;
import com.elvovel.livestory.util.CustomVideoView.NoInterNetView;

public class RegisterPage_ViewBinding implements Unbinder {
	public RegisterPage target;

	public RegisterPage_ViewBinding(final RegisterPage target, View source) {
		this.target = target;
		View view;
		view = Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
		target.coordinatorLayout = Utils.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
		view = Utils.findRequiredView(source, R.id.no_internetView, "field 'noInterNetView'");
		 // Even without a stored result, the lookup and cast fail the binding if the layout lacks
		 // this view or it has another type.
		 Utils.castView(view, R.id.no_internetView, "field 'noInterNetView'", NoInterNetView.class);
}

	@Override
	public void unbind() {
		RegisterPage target = this.target;
	    if (target == null) {
	        throw new IllegalStateException("Bindings already cleared.");
	    }
	    // Clearing target first makes any later unbind fail at the null check above.
	    this.target = null;

		target.coordinatorLayout = null;

	}
}
