/*
 * Fills the injectable fields of an EditNameActivity from five providers. injectMembers takes one
 * value from each provider per call and assigns it. The static inject methods let a caller set a
 * single field directly. Nothing here checks for null, so whatever a provider returns is stored as
 * is.
 */
package com.elvovel.livestory.MyProfile.editName;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.DataManager;
import unnamed.FontManager;
import javax.inject.Provider;

public final class EditNameActivity_MembersInjector implements MembersInjector<EditNameActivity> {
  /**
   * The providers are stored, not resolved, so each injectMembers call asks them again and may get
   * new instances from an unscoped provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditNamePresenter> presenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  public EditNameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditNamePresenter> presenterProvider,
      Provider<Activity> activityProvider,
      Provider<DataManager> utilityProvider,
      Provider<FontManager> typeFaceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.utilityProvider = utilityProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static MembersInjector<EditNameActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditNamePresenter> presenterProvider,
      Provider<Activity> activityProvider,
      Provider<DataManager> utilityProvider,
      Provider<FontManager> typeFaceManagerProvider) {
    return new EditNameActivity_MembersInjector(
        androidInjectorProvider,
        presenterProvider,
        activityProvider,
        utilityProvider,
        typeFaceManagerProvider);
  }

  @Override
  public void injectMembers(EditNameActivity instance) {
    // Each provider's get is called once per injection, in the order of the lines below.
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectUtility(instance, utilityProvider.get());
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
  }

  public static void injectPresenter(EditNameActivity instance, EditNamePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivity(EditNameActivity instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectUtility(EditNameActivity instance, DataManager utility) {
    instance.utility = utility;
  }

  public static void injectTypeFaceManager(EditNameActivity instance, FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }
}
