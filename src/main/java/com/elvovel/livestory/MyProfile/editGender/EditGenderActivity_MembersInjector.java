package com.elvovel.livestory.MyProfile.editGender;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityProvider;
import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import unnamed.DataManager;
import unnamed.FontManager;

/**
 * Sets every injected field on EditGenderActivity from its provider. A new value is taken from
 * each provider on every injection.
 */
public final class EditGenderActivity_MembersInjector implements MembersInjector<EditGenderActivity> {
  private final ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final ActivityProvider<EditGenderPresenter> presenterProvider;

  private final ActivityProvider<EditAnimatorHandler> animatorHandlerProvider;

  private final ActivityProvider<DataManager> utilityProvider;

  private final ActivityProvider<FontManager> typeFaceManagerProvider;

  private final ActivityProvider<Activity> activityProvider;

  public EditGenderActivity_MembersInjector(
      ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ActivityProvider<EditGenderPresenter> presenterProvider,
      ActivityProvider<EditAnimatorHandler> animatorHandlerProvider,
      ActivityProvider<DataManager> utilityProvider,
      ActivityProvider<FontManager> typeFaceManagerProvider,
      ActivityProvider<Activity> activityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.animatorHandlerProvider = animatorHandlerProvider;
    this.utilityProvider = utilityProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<EditGenderActivity> create(
      ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ActivityProvider<EditGenderPresenter> presenterProvider,
      ActivityProvider<EditAnimatorHandler> animatorHandlerProvider,
      ActivityProvider<DataManager> utilityProvider,
      ActivityProvider<FontManager> typeFaceManagerProvider,
      ActivityProvider<Activity> activityProvider) {
    return new EditGenderActivity_MembersInjector(androidInjectorProvider, presenterProvider, animatorHandlerProvider, utilityProvider, typeFaceManagerProvider, activityProvider);
  }

  @Override
  public void injectMembers(EditGenderActivity instance) {
    // The base injector field is assigned directly, while the other fields go through the static
    // inject methods below.
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectAnimatorHandler(instance, animatorHandlerProvider.get());
    injectUtility(instance, utilityProvider.get());
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
    // The fields are only filled at injection time, so the activity must be injected before
    // onCreate reads typeFaceManager, animatorHandler or activity.
    injectActivity(instance, activityProvider.get());
  }

  public static void injectPresenter(EditGenderActivity instance, EditGenderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnimatorHandler(EditGenderActivity instance,
      EditAnimatorHandler animatorHandler) {
    instance.animatorHandler = animatorHandler;
  }

  public static void injectUtility(EditGenderActivity instance, DataManager utility) {
    instance.utility = utility;
  }

  public static void injectTypeFaceManager(EditGenderActivity instance,
      FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }

  public static void injectActivity(EditGenderActivity instance, Activity activity) {
    instance.activity = activity;
  }
}
