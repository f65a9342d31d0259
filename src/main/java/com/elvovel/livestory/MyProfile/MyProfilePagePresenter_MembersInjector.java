/*
 * Static setters that a dependency-injection component calls to fill MyProfilePagePresenter's
 * fields after constructing it. Each method writes its argument straight into the matching field
 * of the given instance and does nothing else. The presenter's fields must therefore stay
 * reachable from this class, and the component alone decides the order of the calls. Fields read
 * by the presenter before their setter runs still hold null.
 */
package com.elvovel.livestory.MyProfile;

import android.app.Activity;
import com.elvovel.livestory.MyProfile.Model.ProfileModel;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import java.util.ArrayList;
import unnamed.ApiService;
import unnamed.BoostDialog;
import unnamed.DataManager;
import unnamed.HomeItem;
import unnamed.LocationObserver;
import unnamed.NetworkChecker;
import unnamed.ProgressDialogHelper;
import unnamed.SettingsChangeObserver;

/**
 * Sets the presenter's injected fields one by one, each from its provider's value; no field is
 * checked for null.
 */
public final class MyProfilePagePresenter_MembersInjector {
  public static void injectActivity(MyProfilePagePresenter instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectView(MyProfilePagePresenter instance, MyProfilePageContract.View view) {
    instance.view = view;
  }

  public static void injectService(MyProfilePagePresenter instance, ApiService service) {
    instance.service = service;
  }

  public static void injectDataSource(MyProfilePagePresenter instance, PreferenceTaskDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectModel(MyProfilePagePresenter instance, ProfileModel model) {
    instance.model = model;
  }

  public static void injectUtility(MyProfilePagePresenter instance, DataManager utility) {
    instance.utility = utility;
  }

  /**
   * progress and loadingProgress take the same type, ProgressDialogHelper. The component tells
   * them apart only by which of the two methods it calls, so swapping the calls would swap the
   * dialogs.
   */
  public static void injectProgress(MyProfilePagePresenter instance, ProgressDialogHelper progress) {
    instance.progress = progress;
  }

  /**
   * Only the reference is stored, so the presenter and whoever supplied the list work on one and
   * the same ArrayList.
   */
  public static void injectSlideArrayList(MyProfilePagePresenter instance, ArrayList<HomeItem> slideArrayList) {
    instance.slideArrayList = slideArrayList;
  }

  public static void injectBoostDialog(MyProfilePagePresenter instance, BoostDialog boostDialog) {
    instance.boostDialog = boostDialog;
  }

  public static void injectNetworkStateHolder(MyProfilePagePresenter instance, NetworkChecker networkStateHolder) {
    instance.networkStateHolder = networkStateHolder;
  }

  public static void injectLoadingProgress(MyProfilePagePresenter instance, ProgressDialogHelper loadingProgress) {
    instance.loadingProgress = loadingProgress;
  }

  public static void injectLocationObserver(MyProfilePagePresenter instance, LocationObserver locationObserver) {
    instance.locationObserver = locationObserver;
  }

  public static void injectSettingsDataChangeObserver(MyProfilePagePresenter instance, SettingsChangeObserver settingsDataChangeObserver) {
    instance.settingsDataChangeObserver = settingsDataChangeObserver;
  }
}
