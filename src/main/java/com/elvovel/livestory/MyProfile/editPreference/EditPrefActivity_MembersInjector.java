/*
 * Fills EditPrefActivity's injectable fields from four Providers: the android injector, the
 * presenter, the FontManager and the Activity reference. injectMembers calls each provider's get
 * once per injection, in that order. Each activity therefore receives whatever objects the
 * providers hand out at that moment. Each static inject method sets one field and can be used
 * without an instance of this class.
 */
package com.elvovel.livestory.MyProfile.editPreference;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.FontManager;

public final class EditPrefActivity_MembersInjector implements MembersInjector<EditPrefActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditPrefPresenter> presenterProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  private final Provider<Activity> activityProvider;

  public EditPrefActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditPrefPresenter> presenterProvider,
      Provider<FontManager> typeFaceManagerProvider,
      Provider<Activity> activityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<EditPrefActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditPrefPresenter> presenterProvider,
      Provider<FontManager> typeFaceManagerProvider,
      Provider<Activity> activityProvider) {
    return new EditPrefActivity_MembersInjector(androidInjectorProvider, presenterProvider, typeFaceManagerProvider, activityProvider);
  }

  @Override
  public void injectMembers(EditPrefActivity instance) {
    // androidInjector is not declared in EditPrefActivity, so this assigns the inherited field
    // directly rather than through a static helper.
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  public static void injectPresenter(EditPrefActivity instance, EditPrefPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTypeFaceManager(EditPrefActivity instance, FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }

  public static void injectActivity(EditPrefActivity instance, Activity activity) {
    instance.activity = activity;
  }
}
