package com.elvovel.livestory.MyProfile.ImageItem;

import unnamed.MvpPresenter;

/**
 * The view interface has no methods yet, so any fragment can implement it.
 */
public interface ImageItemContract {

    // Methods every View should have ideally
    interface View {
    }

    // Methods every Presenter should have ideally
    interface Presenter extends MvpPresenter<View> {
        void takeView(View mView);

        void dropView();
    }
}
