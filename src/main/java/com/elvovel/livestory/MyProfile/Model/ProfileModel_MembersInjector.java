package com.elvovel.livestory.MyProfile.Model;

import android.app.Activity;

import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.util.ImageData;

import java.util.ArrayList;

import unnamed.DataManager;
import unnamed.DeviceInfo;
import unnamed.bw1;
import unnamed.uu1;

/**
 * Sets each injectable field of a ProfileModel from its own provider. Fields are assigned
 * directly, so they must stay non-private and in this package.
 */
public final class ProfileModel_MembersInjector implements uu1<ProfileModel> {
  private final bw1<PreferenceTaskDataSource> dataSourceProvider;

  private final bw1<ArrayList<ProfileMediaPojo>> media_listProvider;

  private final bw1<ProfileMediaAdapter> adapterProvider;

  private final bw1<ProfileViewModel> viewModelProvider;

  private final bw1<PassportLocationDataSource> locationDataSourceProvider;

  private final bw1<DataManager> utilityProvider;

  private final bw1<Activity> activityProvider;

  private final bw1<ArrayList<SubsPlan>> subsPlanListProvider;

  private final bw1<DeviceInfo> deviceUuidFactoryProvider;

  private final bw1<ArrayList<ImageData>> instaMediaProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public ProfileModel_MembersInjector(bw1<PreferenceTaskDataSource> dataSourceProvider, bw1<ArrayList<ProfileMediaPojo>> media_listProvider, bw1<ProfileMediaAdapter> adapterProvider, bw1<ProfileViewModel> viewModelProvider, bw1<PassportLocationDataSource> locationDataSourceProvider, bw1<DataManager> utilityProvider, bw1<Activity> activityProvider, bw1<ArrayList<SubsPlan>> subsPlanListProvider, bw1<DeviceInfo> deviceUuidFactoryProvider, bw1<ArrayList<ImageData>> instaMediaProvider) {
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
   * Static entry point with the same parameter order as the constructor. Keep the two lists in
   * step when adding a dependency.
   */
  public static uu1<ProfileModel> create(bw1<PreferenceTaskDataSource> dataSourceProvider, bw1<ArrayList<ProfileMediaPojo>> media_listProvider, bw1<ProfileMediaAdapter> adapterProvider, bw1<ProfileViewModel> viewModelProvider, bw1<PassportLocationDataSource> locationDataSourceProvider, bw1<DataManager> utilityProvider, bw1<Activity> activityProvider, bw1<ArrayList<SubsPlan>> subsPlanListProvider, bw1<DeviceInfo> deviceUuidFactoryProvider, bw1<ArrayList<ImageData>> instaMediaProvider) {
    return new ProfileModel_MembersInjector(dataSourceProvider, media_listProvider, adapterProvider, viewModelProvider, locationDataSourceProvider, utilityProvider, activityProvider, subsPlanListProvider, deviceUuidFactoryProvider, instaMediaProvider);
  }

  @Override
  public void injectMembers(ProfileModel instance) {
    injectDataSource(instance, dataSourceProvider.get());
    injectMedia_list(instance, media_listProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLocationDataSource(instance, locationDataSourceProvider.get());
    injectUtility(instance, utilityProvider.get());
    injectActivity(instance, activityProvider.get());
    injectSubsPlanList(instance, subsPlanListProvider.get());
    injectDeviceUuidFactory(instance, deviceUuidFactoryProvider.get());
    injectInstaMedia(instance, instaMediaProvider.get());
  }

  /**
   * The static setters let a single field be filled without building an injector. Each one only
   * assigns and does nothing else.
   */
  public static void injectDataSource(ProfileModel instance,
      PreferenceTaskDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectMedia_list(ProfileModel instance,
      ArrayList<ProfileMediaPojo> media_list) {
    // The list object is stored, not copied, so the model and any other holder of it see the same
    // contents.
    instance.media_list = media_list;
  }

  public static void injectAdapter(ProfileModel instance, ProfileMediaAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(ProfileModel instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectLocationDataSource(ProfileModel instance,
      PassportLocationDataSource locationDataSource) {
    instance.locationDataSource = locationDataSource;
  }

  public static void injectUtility(ProfileModel instance, DataManager utility) {
    instance.utility = utility;
  }

  public static void injectActivity(ProfileModel instance, Activity activity) {
    // Stores the Activity reference on the model, which keeps it alive as long as the model is
    // reachable.
    instance.activity = activity;
  }

  public static void injectSubsPlanList(ProfileModel instance,
      ArrayList<SubsPlan> subsPlanList) {
    instance.subsPlanList = subsPlanList;
  }

  public static void injectDeviceUuidFactory(ProfileModel instance,
      DeviceInfo deviceUuidFactory) {
    instance.deviceUuidFactory = deviceUuidFactory;
  }

  public static void injectInstaMedia(ProfileModel instance, ArrayList<ImageData> instaMedia) {
    instance.instaMedia = instaMedia;
  }
}
