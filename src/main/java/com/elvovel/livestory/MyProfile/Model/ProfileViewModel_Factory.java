package com.elvovel.livestory.MyProfile.Model;

import android.app.Activity;

import unnamed.DataManager;
import unnamed.FontManager;
import unnamed.bw1;
import unnamed.gv1;

/**
 * Builds a new ProfileViewModel on each get() call, rather than reusing one.
 */
public final class ProfileViewModel_Factory implements gv1<ProfileViewModel> {
  private final bw1<Activity> activityProvider;

  private final bw1<FontManager> typeFaceManagerProvider;

  private final bw1<DataManager> utilityProvider;

  public ProfileViewModel_Factory(bw1<Activity> activityProvider, bw1<FontManager> typeFaceManagerProvider, bw1<DataManager> utilityProvider) {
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

  public static ProfileViewModel_Factory create(bw1<Activity> activityProvider, bw1<FontManager> typeFaceManagerProvider, bw1<DataManager> utilityProvider) {
    return new ProfileViewModel_Factory(activityProvider, typeFaceManagerProvider, utilityProvider);
  }

  /**
   * A plain constructor call with no injection. Callers must fill the fields themselves.
   */
  public static ProfileViewModel newInstance() {
    return new ProfileViewModel();
  }
}
