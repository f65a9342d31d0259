package com.elvovel.livestory.MyProfile.Model;

import android.app.Activity;

import dagger.internal.Factory;

import unnamed.DataManager;
import unnamed.FontManager;
import unnamed.ActivityProvider;

/**
 * Builds a new ProfileViewModel on each get() call, rather than reusing one.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final ActivityProvider<Activity> activityProvider;

  private final ActivityProvider<FontManager> typeFaceManagerProvider;

  private final ActivityProvider<DataManager> utilityProvider;

  public ProfileViewModel_Factory(ActivityProvider<Activity> activityProvider, ActivityProvider<FontManager> typeFaceManagerProvider, ActivityProvider<DataManager> utilityProvider) {
    this.activityProvider = activityProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
    this.utilityProvider = utilityProvider;
  }

  @Override
  public ProfileViewModel get() {
    ProfileViewModel instance = newInstance();
    ProfileViewModel_MembersInjector.injectActivity(instance, activityProvider.get());
    ProfileViewModel_MembersInjector.injectTypeFaceManager(instance, typeFaceManagerProvider.get());
    ProfileViewModel_MembersInjector.injectUtility(instance, utilityProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(ActivityProvider<Activity> activityProvider, ActivityProvider<FontManager> typeFaceManagerProvider, ActivityProvider<DataManager> utilityProvider) {
    return new ProfileViewModel_Factory(activityProvider, typeFaceManagerProvider, utilityProvider);
  }

  /**
   * A plain constructor call with no injection. Callers must fill the fields themselves.
   */
  public static ProfileViewModel newInstance() {
    return new ProfileViewModel();
  }
}
