/*
 * Dagger-style Provider that builds ProfileModel: it keeps one Provider for each injected field of
 * ProfileModel. get() calls the no-argument constructor, then asks each provider for a value and
 * sets the matching field through ProfileModel_MembersInjector. Each get() call creates a new
 * ProfileModel. Whether its dependencies are shared between calls depends on how those providers
 * are bound.
 */
package com.elvovel.livestory.MyProfile.Model;

import android.app.Activity;

import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.util.ImageData;

import java.util.ArrayList;

import javax.inject.Provider;

import unnamed.DataManager;
import unnamed.DeviceInfo;

public final class ProfileModel_Factory implements Provider<ProfileModel> {
  private final Provider<PreferenceTaskDataSource> dataSourceProvider;

  private final Provider<ArrayList<ProfileMediaPojo>> media_listProvider;

  private final Provider<ProfileMediaAdapter> adapterProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<PassportLocationDataSource> locationDataSourceProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ArrayList<SubsPlan>> subsPlanListProvider;

  private final Provider<DeviceInfo> deviceUuidFactoryProvider;

  private final Provider<ArrayList<ImageData>> instaMediaProvider;

  /**
   * Only stores the providers without calling them, so dependencies are resolved on each get()
   * rather than when the factory is built.
   */
  public ProfileModel_Factory(
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<ArrayList<ProfileMediaPojo>> media_listProvider,
      Provider<ProfileMediaAdapter> adapterProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<PassportLocationDataSource> locationDataSourceProvider,
      Provider<DataManager> utilityProvider,
      Provider<Activity> activityProvider,
      Provider<ArrayList<SubsPlan>> subsPlanListProvider,
      Provider<DeviceInfo> deviceUuidFactoryProvider,
      Provider<ArrayList<ImageData>> instaMediaProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.media_listProvider = media_listProvider;
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.utilityProvider = utilityProvider;
    this.activityProvider = activityProvider;
    this.subsPlanListProvider = subsPlanListProvider;
    this.deviceUuidFactoryProvider = deviceUuidFactoryProvider;
    this.instaMediaProvider = instaMediaProvider;
  }

  /**
   * Static entry point that takes its parameters in the same order as the constructor.
   */
  public static ProfileModel_Factory create(
      Provider<PreferenceTaskDataSource> dataSourceProvider,
      Provider<ArrayList<ProfileMediaPojo>> media_listProvider,
      Provider<ProfileMediaAdapter> adapterProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<PassportLocationDataSource> locationDataSourceProvider,
      Provider<DataManager> utilityProvider,
      Provider<Activity> activityProvider,
      Provider<ArrayList<SubsPlan>> subsPlanListProvider,
      Provider<DeviceInfo> deviceUuidFactoryProvider,
      Provider<ArrayList<ImageData>> instaMediaProvider) {
    return new ProfileModel_Factory(
        dataSourceProvider,
        media_listProvider,
        adapterProvider,
        viewModelProvider,
        locationDataSourceProvider,
        utilityProvider,
        activityProvider,
        subsPlanListProvider,
        deviceUuidFactoryProvider,
        instaMediaProvider);
  }

  public static ProfileModel newInstance() {
    return new ProfileModel();
  }

  /**
   * Injection happens after construction, so nothing in ProfileModel's constructor can rely on
   * injected fields. The fields are set in declaration order, from dataSource through to
   * instaMedia.
   */
  @Override
  public ProfileModel get() {
    ProfileModel instance = newInstance();
    ProfileModel_MembersInjector.injectDataSource(instance, dataSourceProvider.get());
    ProfileModel_MembersInjector.injectMedia_list(instance, media_listProvider.get());
    ProfileModel_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ProfileModel_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    ProfileModel_MembersInjector.injectLocationDataSource(
        instance, locationDataSourceProvider.get());
    ProfileModel_MembersInjector.injectUtility(instance, utilityProvider.get());
    ProfileModel_MembersInjector.injectActivity(instance, activityProvider.get());
    ProfileModel_MembersInjector.injectSubsPlanList(instance, subsPlanListProvider.get());
    ProfileModel_MembersInjector.injectDeviceUuidFactory(instance, deviceUuidFactoryProvider.get());
    ProfileModel_MembersInjector.injectInstaMedia(instance, instaMediaProvider.get());
    return instance;
  }
}
