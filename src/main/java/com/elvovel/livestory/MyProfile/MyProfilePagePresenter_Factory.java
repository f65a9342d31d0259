package com.elvovel.livestory.MyProfile;

import android.app.Activity;

import com.elvovel.livestory.MyProfile.Model.ProfileModel;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;

import javax.inject.Provider;

import unnamed.ActivityProvider;
import unnamed.ApiService;
import unnamed.BoostDialog;
import unnamed.DataManager;
import unnamed.HomeItem;
import unnamed.LocationObserver;
import unnamed.NetworkChecker;
import unnamed.ProgressDialogHelper;
import unnamed.SettingsChangeObserver;

/**
 * Builds MyProfilePagePresenter with its no-argument constructor and then sets every dependency
 * through field injection, one provider per dependency.
 */
public final class MyProfilePagePresenter_Factory implements Provider<MyProfilePagePresenter> {
  private final ActivityProvider<Activity> activityProvider;

  private final ActivityProvider<MyProfilePageContract.View> viewProvider;

  private final ActivityProvider<ApiService> serviceProvider;

  private final ActivityProvider<PreferenceTaskDataSource> dataSourceProvider;

  private final ActivityProvider<ProfileModel> modelProvider;

  private final ActivityProvider<DataManager> utilityProvider;

  /**
   * Separate from loadingProgressProvider although both have the same type; each get call may
   * yield its own instance.
   */
  private final ActivityProvider<ProgressDialogHelper> progressProvider;

  private final ActivityProvider<ArrayList<HomeItem>> slideArrayListProvider;

  private final ActivityProvider<BoostDialog> boostDialogProvider;

  private final ActivityProvider<NetworkChecker> networkStateHolderProvider;

  private final ActivityProvider<ProgressDialogHelper> loadingProgressProvider;

  private final ActivityProvider<LocationObserver> locationObserverProvider;

  private final ActivityProvider<SettingsChangeObserver> settingsDataChangeObserverProvider;

  public MyProfilePagePresenter_Factory(ActivityProvider<Activity> activityProvider,
      ActivityProvider<MyProfilePageContract.View> viewProvider,
      ActivityProvider<ApiService> serviceProvider,
      ActivityProvider<PreferenceTaskDataSource> dataSourceProvider,
      ActivityProvider<ProfileModel> modelProvider, ActivityProvider<DataManager> utilityProvider,
      ActivityProvider<ProgressDialogHelper> progressProvider,
      ActivityProvider<ArrayList<HomeItem>> slideArrayListProvider,
      ActivityProvider<BoostDialog> boostDialogProvider,
      ActivityProvider<NetworkChecker> networkStateHolderProvider,
      ActivityProvider<ProgressDialogHelper> loadingProgressProvider,
      ActivityProvider<LocationObserver> locationObserverProvider,
      ActivityProvider<SettingsChangeObserver> settingsDataChangeObserverProvider) {
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.modelProvider = modelProvider;
    this.utilityProvider = utilityProvider;
    this.progressProvider = progressProvider;
    this.slideArrayListProvider = slideArrayListProvider;
    this.boostDialogProvider = boostDialogProvider;
    this.networkStateHolderProvider = networkStateHolderProvider;
    this.loadingProgressProvider = loadingProgressProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.settingsDataChangeObserverProvider = settingsDataChangeObserverProvider;
  }

  /**
   * Dependencies are fetched from their providers on every call, so each presenter gets whatever
   * those providers return at that moment.
   */
  @Override
  public MyProfilePagePresenter get() {
    MyProfilePagePresenter instance = newInstance();
    // Injection order follows the fields and the presenter's constructor sets none of them, so no
    // field may be read before get returns.
    MyProfilePagePresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    MyProfilePagePresenter_MembersInjector.injectView(instance, viewProvider.get());
    MyProfilePagePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    MyProfilePagePresenter_MembersInjector.injectDataSource(instance, dataSourceProvider.get());
    MyProfilePagePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    MyProfilePagePresenter_MembersInjector.injectUtility(instance, utilityProvider.get());
    MyProfilePagePresenter_MembersInjector.injectProgress(instance, progressProvider.get());
    MyProfilePagePresenter_MembersInjector.injectSlideArrayList(instance, slideArrayListProvider.get());
    MyProfilePagePresenter_MembersInjector.injectBoostDialog(instance, boostDialogProvider.get());
    MyProfilePagePresenter_MembersInjector.injectNetworkStateHolder(instance, networkStateHolderProvider.get());
    MyProfilePagePresenter_MembersInjector.injectLoadingProgress(instance, loadingProgressProvider.get());
    MyProfilePagePresenter_MembersInjector.injectLocationObserver(instance, locationObserverProvider.get());
    MyProfilePagePresenter_MembersInjector.injectSettingsDataChangeObserver(instance, settingsDataChangeObserverProvider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor exactly, because several parameters share the
   * type ActivityProvider<ProgressDialogHelper> and swapping them would still compile.
   */
  public static MyProfilePagePresenter_Factory create(
      ActivityProvider<Activity> activityProvider,
      ActivityProvider<MyProfilePageContract.View> viewProvider,
      ActivityProvider<ApiService> serviceProvider,
      ActivityProvider<PreferenceTaskDataSource> dataSourceProvider,
      ActivityProvider<ProfileModel> modelProvider, ActivityProvider<DataManager> utilityProvider,
      ActivityProvider<ProgressDialogHelper> progressProvider,
      ActivityProvider<ArrayList<HomeItem>> slideArrayListProvider,
      ActivityProvider<BoostDialog> boostDialogProvider,
      ActivityProvider<NetworkChecker> networkStateHolderProvider,
      ActivityProvider<ProgressDialogHelper> loadingProgressProvider,
      ActivityProvider<LocationObserver> locationObserverProvider,
      ActivityProvider<SettingsChangeObserver> settingsDataChangeObserverProvider) {
    return new MyProfilePagePresenter_Factory(activityProvider, viewProvider, serviceProvider, dataSourceProvider, modelProvider, utilityProvider, progressProvider, slideArrayListProvider, boostDialogProvider, networkStateHolderProvider, loadingProgressProvider, locationObserverProvider, settingsDataChangeObserverProvider);
  }

  /**
   * No dependencies are set here; callers must inject the fields themselves before using the
   * presenter.
   */
  public static MyProfilePagePresenter newInstance() {
    return new MyProfilePagePresenter();
  }
}
