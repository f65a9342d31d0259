/*
 * Fills the ten dependency fields of a ProfileModel from Providers held since construction.
 * injectMembers asks each Provider for one value and passes it to a matching static setter that
 * assigns the field directly, overwriting any earlier value. The setters are public and static, so
 * other code can fill one field without building this injector. They write the fields without a
 * getter or setter on ProfileModel, so those fields must stay visible to this package.
 */
package com.elvovel.livestory.MyProfile.Model;

import android.app.Activity;

import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.util.ImageData;

import dagger.MembersInjector;

import java.util.ArrayList;

import unnamed.DataManager;
import unnamed.DeviceInfo;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it fills fields on an existing ProfileModel rather than
 * creating one.
 */
public final class ProfileModel_MembersInjector implements MembersInjector<ProfileModel> {
  /**
   * Each Provider field is final and matches one ProfileModel field; values are only requested
   * inside injectMembers.
   */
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
   * Only stores the Providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public ProfileModel_MembersInjector(Provider<PreferenceTaskDataSource> dataSourceProvider, Provider<ArrayList<ProfileMediaPojo>> media_listProvider, Provider<ProfileMediaAdapter> adapterProvider, Provider<ProfileViewModel> viewModelProvider, Provider<PassportLocationDataSource> locationDataSourceProvider, Provider<DataManager> utilityProvider, Provider<Activity> activityProvider, Provider<ArrayList<SubsPlan>> subsPlanListProvider, Provider<DeviceInfo> deviceUuidFactoryProvider, Provider<ArrayList<ImageData>> instaMediaProvider) {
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
   * Static entry point that does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ProfileModel> create(Provider<PreferenceTaskDataSource> dataSourceProvider, Provider<ArrayList<ProfileMediaPojo>> media_listProvider, Provider<ProfileMediaAdapter> adapterProvider, Provider<ProfileViewModel> viewModelProvider, Provider<PassportLocationDataSource> locationDataSourceProvider, Provider<DataManager> utilityProvider, Provider<Activity> activityProvider, Provider<ArrayList<SubsPlan>> subsPlanListProvider, Provider<DeviceInfo> deviceUuidFactoryProvider, Provider<ArrayList<ImageData>> instaMediaProvider) {
    return new ProfileModel_MembersInjector(dataSourceProvider, media_listProvider, adapterProvider, viewModelProvider, locationDataSourceProvider, utilityProvider, activityProvider, subsPlanListProvider, deviceUuidFactoryProvider, instaMediaProvider);
  }

  /**
   * Calls get() on each Provider exactly once per call, in the order listed. Calling it again on
   * the same instance fetches new values and replaces all ten fields. Whether the values are new
   * objects or shared ones depends on the Providers passed in.
   */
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
   * Plain field assignment with no null check, so a null dataSource is stored as is.
   */
  public static void injectDataSource(ProfileModel instance,
      PreferenceTaskDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * Stores the list reference itself, so later changes to that list are seen through
   * instance.media_list.
   */
  public static void injectMedia_list(ProfileModel instance,
      ArrayList<ProfileMediaPojo> media_list) {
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

  /**
   * The Activity reference is kept on the model for as long as the model lives.
   */
  public static void injectActivity(ProfileModel instance, Activity activity) {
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

  /**
   * Like the other setters, this replaces whatever instaMedia held before without merging.
   */
  public static void injectInstaMedia(ProfileModel instance, ArrayList<ImageData> instaMedia) {
    instance.instaMedia = instaMedia;
  }
}
