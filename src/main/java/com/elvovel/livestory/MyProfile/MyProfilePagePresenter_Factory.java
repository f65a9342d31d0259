/*
 * A javax.inject Provider that builds MyProfilePagePresenter in two steps: newInstance calls the
 * no-argument constructor, then get() fills the presenter's thirteen dependencies one by one
 * through MyProfilePagePresenter_MembersInjector. Each dependency comes from its own Provider,
 * read afresh on every get(), so whether presenters share an object depends on how each provider
 * is scoped. create is a static alias for the constructor, taking the same thirteen providers in
 * the same order.
 */
package com.elvovel.livestory.MyProfile;

import android.app.Activity;

import com.elvovel.livestory.MyProfile.Model.ProfileModel;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;

import javax.inject.Provider;

import unnamed.ApiService;
import unnamed.BoostDialog;
import unnamed.DataManager;
import unnamed.HomeItem;
import unnamed.LocationObserver;
import unnamed.NetworkChecker;
import unnamed.ProgressDialogHelper;
import unnamed.SettingsChangeObserver;

public final class MyProfilePagePresenter_Factory implements Provider<MyProfilePagePresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<MyProfilePageContract.View> viewProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<PreferenceTaskDataSource> dataSourceProvider;

  private final Provider<ProfileModel> modelProvider;

  private final Provider<DataManager> utilityProvider;

  /**
   * This provider and loadingProgressProvider have the same type, so only their position tells
   * them apart when the factory is built.
   */
  private final Provider<ProgressDialogHelper> progressProvider;

  /**
   * Supplies the presenter's slide list; a new list or a shared one depends on this provider.
   */
  private final Provider<ArrayList<HomeItem>> slideArrayListProvider;

  private final Provider<BoostDialog> boostDialogProvider;

  private final Provider<NetworkChecker> networkStateHolderProvider;

  /**
   * Supplies the second ProgressDialogHelper, injected as loadingProgress, separate from the one
   * injected as progress.
   */
  private final Provider<ProgressDialogHelper> loadingProgressProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<SettingsChangeObserver> settingsDataChangeObserverProvider;

  /**
   * Constructor parameters are stored as given, with no null checks; a null provider fails only
   * when get() dereferences it.
   */
  public MyProfilePagePresenter_Factory(Provider<Activity> activityProvider,
      Provider<MyProfilePageContract.View> viewProvider,
      Provider<ApiService> serviceProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<ProfileModel> modelProvider, Provider<DataManager> utilityProvider,
      Provider<ProgressDialogHelper> progressProvider,
      Provider<ArrayList<HomeItem>> slideArrayListProvider,
      Provider<BoostDialog> boostDialogProvider,
      Provider<NetworkChecker> networkStateHolderProvider,
      Provider<ProgressDialogHelper> loadingProgressProvider,
      Provider<LocationObserver> locationObserverProvider,
      Provider<SettingsChangeObserver> settingsDataChangeObserverProvider) {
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

  @Override
  public MyProfilePagePresenter get() {
    // Every call builds a new presenter, so two get() calls never return the same instance.
    MyProfilePagePresenter instance = newInstance();
    // Dependencies are injected into fields after construction, so the presenter's constructor
    // must not use any of them.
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
    // The injection order has no dependencies between steps; each injector call only assigns one
    // field of the presenter.
    MyProfilePagePresenter_MembersInjector.injectSettingsDataChangeObserver(instance, settingsDataChangeObserverProvider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor exactly, because several parameters share the
   * type Provider<ProgressDialogHelper> and swapping them would still compile.
   */
  public static MyProfilePagePresenter_Factory create(
      Provider<Activity> activityProvider,
      Provider<MyProfilePageContract.View> viewProvider,
      Provider<ApiService> serviceProvider,
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<ProfileModel> modelProvider, Provider<DataManager> utilityProvider,
      Provider<ProgressDialogHelper> progressProvider,
      Provider<ArrayList<HomeItem>> slideArrayListProvider,
      Provider<BoostDialog> boostDialogProvider,
      Provider<NetworkChecker> networkStateHolderProvider,
      Provider<ProgressDialogHelper> loadingProgressProvider,
      Provider<LocationObserver> locationObserverProvider,
      Provider<SettingsChangeObserver> settingsDataChangeObserverProvider) {
    return new MyProfilePagePresenter_Factory(activityProvider, viewProvider, serviceProvider, dataSourceProvider, modelProvider, utilityProvider, progressProvider, slideArrayListProvider, boostDialogProvider, networkStateHolderProvider, loadingProgressProvider, locationObserverProvider, settingsDataChangeObserverProvider);
  }

  /**
   * Returns a presenter with no dependencies set; callers other than get() must inject the fields
   * themselves before using it.
   */
  public static MyProfilePagePresenter newInstance() {
    return new MyProfilePagePresenter();
  }
}
