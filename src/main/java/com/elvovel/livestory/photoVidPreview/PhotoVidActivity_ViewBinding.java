/*
 * Connects PhotoVidActivity's four view fields and its back-button handler to the inflated layout.
 * The constructor looks up each id under source, casts it to the expected type and stores it on
 * the target, then sends debounced clicks on the back button to onBack. unbind clears those fields
 * and the listener. Calling unbind a second time throws IllegalStateException.
 */
package com.elvovel.livestory.photoVidPreview;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

public class PhotoVidActivity_ViewBinding implements Unbinder {
    public PhotoVidActivity target;

    public View backButton;

    public PhotoVidActivity_ViewBinding(final PhotoVidActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent, and the quoted text names the field in
        // that error.
        view = Utils.findRequiredView(source, R.id.video_view, "field 'videoView'");
        target.videoView = Utils.castView(view, R.id.video_view, "field 'videoView'", VideoView.class);
        view = Utils.findRequiredView(source, R.id.my_image_view, "field 'imageView'");
        target.imageView = Utils.castView(view, R.id.my_image_view, "field 'imageView'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.view_pager_photo, "field 'viewPagerPhoto'");
        target.viewPagerPhoto = Utils.castView(view, R.id.view_pager_photo, "field 'viewPagerPhoto'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_photo_counter, "field 'tvPhotoCounter'");
        target.tvPhotoCounter = Utils.castView(view, R.id.tv_photo_counter, "field 'tvPhotoCounter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBack'");
        backButton = view;
        // The debouncing listener ignores taps that follow too quickly, so one burst of taps
        // reaches onBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onBack(source);
            }
        });
    }

	@Override
	public void unbind() {
		PhotoVidActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind fails at this check instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.videoView = null;
        target.imageView = null;
        target.viewPagerPhoto = null;
        target.tvPhotoCounter = null;

        // Removing the listener drops the button's reference to the activity.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
