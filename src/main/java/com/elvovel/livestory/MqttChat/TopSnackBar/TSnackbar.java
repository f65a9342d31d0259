/*
 * Builds a Material snackbar and moves its view to the top of its parent by changing the layout
 * gravity, then wraps it so callers can reach the view and show it.
 */
package com.elvovel.livestory.MqttChat.TopSnackBar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar shown at the top of the screen: a Material snackbar whose view is moved to the top
 * of its parent.
 */
public class TSnackbar {
    public final Snackbar snackbar;

    private TSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        Snackbar snackbar = Snackbar.make(view, text, duration);
        View snackbarView = snackbar.getView();
        ViewGroup.LayoutParams params = snackbarView.getLayoutParams();
        // Only coordinator and frame parents get top gravity; other layout parameters are left
        // unchanged, so the bar stays where the snackbar library places it.
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
        }
        snackbarView.setLayoutParams(params);
        return new TSnackbar(snackbar);
    }

    public View getView() {
        return snackbar.getView();
    }

    public void show() {
        snackbar.show();
    }
}
