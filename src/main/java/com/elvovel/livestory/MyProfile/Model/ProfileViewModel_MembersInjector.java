/*
 * Fills the three public fields of an existing ProfileViewModel from Providers. injectMembers
 * fetches one value from each Provider in a fixed order and assigns it through static setters,
 * which ProfileViewModel_Factory also calls directly after creating an instance.
 */
package com.elvovel.livestory.MyProfile.Model;

import android.app.Activity;

import dagger.MembersInjector;

import unnamed.DataManager;
import unnamed.FontManager;
import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<Activity> activityProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  private final Provider<DataManager> utilityProvider;

  public ProfileViewModel_MembersInjector(Provider<Activity> activityProvider, Provider<FontManager> typeFaceManagerProvider, Provider<DataManager> utilityProvider) {
    this.activityProvider = activityProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
    this.utilityProvider = utilityProvider;
  }

  public static MembersInjector<ProfileViewModel> create(Provider<Activity> activityProvider, Provider<FontManager> typeFaceManagerProvider, Provider<DataManager> utilityProvider) {
    return new ProfileViewModel_MembersInjector(activityProvider, typeFaceManagerProvider, utilityProvider);
  }

  /**
   * A second call fetches new values and overwrites all three fields.
   */
  @Override
  public void injectMembers(ProfileViewModel instance) {
    injectActivity(instance, activityProvider.get());
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
    injectUtility(instance, utilityProvider.get());
  }

  /**
   * Direct assignment with no null check; view-building methods on the instance use this Activity
   * to find views.
   */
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
