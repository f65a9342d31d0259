package com.elvovel.livestory.MyProfile.Model;

import android.app.Activity;

import unnamed.DataManager;
import unnamed.FontManager;
import unnamed.bw1;
import unnamed.uu1;

/**
 * Fills the three public fields of an existing ProfileViewModel. Its static setters are shared
 * with ProfileViewModel_Factory.
 */
public final class ProfileViewModel_MembersInjector implements uu1<ProfileViewModel> {
  private final bw1<Activity> activityProvider;

  private final bw1<FontManager> typeFaceManagerProvider;

  private final bw1<DataManager> utilityProvider;

  public ProfileViewModel_MembersInjector(bw1<Activity> activityProvider, bw1<FontManager> typeFaceManagerProvider, bw1<DataManager> utilityProvider) {
    this.activityProvider = activityProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
    this.utilityProvider = utilityProvider;
  }

  public static uu1<ProfileViewModel> create(bw1<Activity> activityProvider, bw1<FontManager> typeFaceManagerProvider, bw1<DataManager> utilityProvider) {
    return new ProfileViewModel_MembersInjector(activityProvider, typeFaceManagerProvider, utilityProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    injectActivity(instance, activityProvider.get());
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
    injectUtility(instance, utilityProvider.get());
  }

  public static void injectActivity(ProfileViewModel instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectTypeFaceManager(ProfileViewModel instance,
      FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }

  public static void injectUtility(ProfileViewModel instance, DataManager utility) {
    instance.utility = utility;
  }
}
