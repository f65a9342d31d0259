/*
 * Presenter that stores the view passed to takeView and resets it to null in dropView, so it holds
 * at most one view at a time.
 */
package com.elvovel.livestory.MyProfile.ImageItem;

public class ImageItemPresenter implements ImageItemContract.Presenter {
    private ImageItemContract.View view;

    public ImageItemPresenter() {
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void takeView(ImageItemContract.View view) {
        this.view = view;
    }
}
