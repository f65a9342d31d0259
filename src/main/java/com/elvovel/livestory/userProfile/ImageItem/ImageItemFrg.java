/*
 * Shows one image in a fragment. The caller sets mediaFile before the view exists, and
 * onViewCreated binds the views through ButterKnife and loads that path into the Fresco
 * SimpleDraweeView. onSaveInstanceState stores the path so that a recreated fragment can reload
 * it. A path the caller set on the new instance takes precedence over the saved one.
 */
package com.elvovel.livestory.userProfile.ImageItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;

import unnamed.BaseFragment;

public class ImageItemFrg extends BaseFragment {
    @BindView(R.id.image)
    public SimpleDraweeView image;
    /**
     * Holds the binding returned in onViewCreated, and onDestroy releases it.
     */
    public Unbinder unbinder;
    public String mediaFile;
    private static final String KEY_IMAGE_PATH = "image_path";

    /**
     * Call this before the view is created, because only onViewCreated pushes the path into the
     * image view. A later call changes the saved value but does not reload the image.
     */
    public void setMediaFile(String mediaFile) {
        this.mediaFile = mediaFile;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without being attached to the container, as the fragment manager
        // adds it itself.
        return inflater.inflate(R.layout.fragment_image_item_frg, container, false);
    }

    @Override
    public void onDestroy() {
        // Unbinds views here rather than in onDestroyView, so the binding stays valid for the
        // whole fragment lifetime; unbind throws if called twice. A fragment destroyed before its
        // view was created has nothing to unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The saved path is used only when nothing was set on this instance, so a value passed by
        // the creator wins over the restored state.
        if (savedInstanceState != null && mediaFile == null) {
            mediaFile = savedInstanceState.getString(KEY_IMAGE_PATH);
        }

        image.setImageURI(mediaFile);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The path is written even when it is null, and restoring it then leaves mediaFile null.
        outState.putString(KEY_IMAGE_PATH, mediaFile);
    }
}
