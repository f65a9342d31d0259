/*
 * Fragment that shows one image, given as a path string, in a SimpleDraweeView. A caller sets the
 * path through setMediaFile before the view exists. onViewCreated then binds the views with
 * ButterKnife, falls back to the path stored by onSaveInstanceState if no path was set, and loads
 * the image. The same key is used to write and read the path, and the binding is released in
 * onDestroy.
 */
package com.elvovel.livestory.MyProfile.ImageItem;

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

public class ProfileImageItemFrg extends BaseFragment implements ImageItemContract.View {
    @BindView(R.id.image)
    public SimpleDraweeView image;
    private Unbinder unbinder;
    private String IMAGE_PATH;
    private static final String KEY_IMAGE_PATH = "image_path";

    public ProfileImageItemFrg() {
    }

    private void initData() {
        // This needs image to be bound already, so it may only run after ButterKnife.bind in
        // onViewCreated.
        image.setImageURI(IMAGE_PATH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_item_frg, container, false);
    }

    @Override
    public void onDestroy() {
        // The unbinder is set only in onViewCreated, so a fragment destroyed before its view was
        // created has nothing to unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A path already set through setMediaFile wins. The saved path is used only while the
        // field is still null, as happens when the fragment is rebuilt from saved state.
        if (savedInstanceState != null && IMAGE_PATH == null) {
            IMAGE_PATH = savedInstanceState.getString(KEY_IMAGE_PATH);
        }
        initData();
    }

    public void setMediaFile(String media_path) {
        IMAGE_PATH = media_path;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This stores the path even when it is null, so a restore then leaves the field null.
        outState.putString(KEY_IMAGE_PATH, IMAGE_PATH);
    }
}
