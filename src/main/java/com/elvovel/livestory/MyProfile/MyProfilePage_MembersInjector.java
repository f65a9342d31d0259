/*
 * Static setters that the injection component calls to fill MyProfilePage's fields once the screen
 * exists. Each method assigns its argument to the matching field of the given instance and nothing
 * else. Any screen code that reads these fields must run after the component has called them,
 * because until then each field is null.
 */
package com.elvovel.livestory.MyProfile;

import android.app.Activity;

import com.elvovel.livestory.MyProfile.Model.ProfileMediaAdapter;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import unnamed.DataManager;
import unnamed.FontManager;
import unnamed.ProgressDialogHelper;

/**
 * Sets the profile screen's injected fields one by one; no value is checked for null.
 */
public final class MyProfilePage_MembersInjector {
  public static void injectActivity(MyProfilePage instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectTypeFaceManager(MyProfilePage instance, FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }

  public static void injectAdapter(MyProfilePage instance, ProfileMediaAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The field is typed as the contract interface, so any implementation of
   * MyProfilePageContract.Presenter can be supplied here.
   */
  public static void injectPresenter(MyProfilePage instance, MyProfilePageContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUtility(MyProfilePage instance, DataManager utility) {
    instance.utility = utility;
  }

  public static void injectLoadingProgress(MyProfilePage instance, ProgressDialogHelper loadingProgress) {
    instance.loadingProgress = loadingProgress;
  }

  public static void injectDataSource(MyProfilePage instance, PreferenceTaskDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
