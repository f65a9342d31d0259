/*
 * Abstract provider of the profile page's collaborators (its presenter, view, activity and
 * image-item fragment), plus a static helper that obtains the support FragmentManager from an
 * activity.
 */
package com.elvovel.livestory.MyProfile;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.elvovel.livestory.MyProfile.ImageItem.ProfileImageItemFrg;

public abstract class MyProfileBuilder {

    public static final String PROFILE_FRAGMENT_MANAGER = "MyProfile.FragmentManager";


    public abstract MyProfilePageContract.Presenter
    getUpdateProfilePresenter(MyProfilePagePresenter myProfilePresenter);

    /**
     * Retrieves the view for profile page
     **/
    public abstract MyProfilePageContract.View getProfileView(MyProfilePage myProfilePage);

    public abstract Activity getActivity(MyProfilePage myProfilePage);

    public abstract ProfileImageItemFrg getProfileImageItemFrg();

    /**
     * Casting requires the activity to be an AppCompatActivity; any other Activity throws
     * ClassCastException here.
     */
    public static FragmentManager activityFragmentManager(Activity activity) {
        return ((AppCompatActivity) activity).getSupportFragmentManager();
    }

}
