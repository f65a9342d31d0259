/*
 * Supplies ProfileViewModel objects: get() builds a new instance through the no-argument
 * constructor and then fills activity, typeFaceManager and utility through
 * ProfileViewModel_MembersInjector's static setters. Each get() returns a separate object, while
 * the values placed in it come from the three Providers.
 */
package com.elvovel.livestory.MyProfile.Model;

import android.app.Activity;

import dagger.internal.Factory;

import unnamed.DataManager;
import unnamed.FontManager;
import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Activity> activityProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  private final Provider<DataManager> utilityProvider;

  public ProfileViewModel_Factory(Provider<Activity> activityProvider, Provider<FontManager> typeFaceManagerProvider, Provider<DataManager> utilityProvider) {
    this.activityProvider = activityProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
    this.utilityProvider = utilityProvider;
  }

  /**
   * Fields are filled after construction, so the constructor itself must not use activity,
   * typeFaceManager or utility.
   */
  @Override
  public ProfileViewModel get() {
    ProfileViewModel instance = newInstance();
    ProfileViewModel_MembersInjector.injectActivity(instance, activityProvider.get());
    ProfileViewModel_MembersInjector.injectTypeFaceManager(instance, typeFaceManagerProvider.get());
    ProfileViewModel_MembersInjector.injectUtility(instance, utilityProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(Provider<Activity> activityProvider, Provider<FontManager> typeFaceManagerProvider, Provider<DataManager> utilityProvider) {
    return new ProfileViewModel_Factory(activityProvider, typeFaceManagerProvider, utilityProvider);
  }

  /**
   * Builds the instance with no dependencies; callers that use this alone get null fields.
   */
  public static ProfileViewModel newInstance() {
    return new ProfileViewModel();
  }
}
