/*
 * Declares two methods that take and return the image item fragment and presenter.
 */
package com.elvovel.livestory.MyProfile.ImageItem;

public interface ImageItemBuilder {

    ProfileImageItemFrg getProspectItemFragment(ProfileImageItemFrg fragment);

    ImageItemContract.Presenter taskPresenter(ImageItemPresenter presenter);
}
