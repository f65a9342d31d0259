/*
 * Supplies the scale animations for the preference-editing screens. Four are inflated from XML
 * animation resources against the stored Context, and two are built in code. Every getter returns
 * a new Animation on each call, so callers can run them on separate views without sharing state.
 */
package com.elvovel.livestory.MyProfile.editPreference;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.elvovel.livestory.R;

public class EditAnimatorHandler {
    private final Context context;

    public EditAnimatorHandler(Context context) {
        this.context = context;
    }

    public Animation getScaleDown() {
        return AnimationUtils.loadAnimation(context, R.anim.scal_center_down);
    }

    public Animation getScaleUp() {
        return AnimationUtils.loadAnimation(context, R.anim.scal_center_up);
    }

    public Animation getItemScaleDown() {
        return AnimationUtils.loadAnimation(context, R.anim.item_selection_scal_down);
    }

    public Animation getItemScaleUp() {
        return AnimationUtils.loadAnimation(context, R.anim.item_selection_scal_up);
    }

    /**
     * Grows the view from 85% to 100% of its size around its centre (pivot 0.5, 0.5 relative to
     * itself) over 100 ms. setFillAfter keeps the final size once the animation ends.
     */
    public Animation getViewScaleDown(){
        Animation downAnim = new ScaleAnimation(.85f, 1f, .85f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        downAnim.setFillAfter(true);
        downAnim.setDuration(100);
        return  downAnim;
    }

    /**
     * Does the reverse of getViewScaleDown: it shrinks the view from 100% to 85% about its centre
     * in 100 ms and holds 85% afterwards.
     */
    public Animation getViewScaleUp(){
        Animation upAnim = new ScaleAnimation(1f, .85f, 1f, .85f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        upAnim.setFillAfter(true);
        upAnim.setDuration(100);
        return  upAnim;
    }
}
