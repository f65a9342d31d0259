package com.elvovel.livestory.MyProfile.editAge;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.DataManager;
import unnamed.FontManager;
import javax.inject.Provider;

/**
 * The type Edit dob activity members injector.
 */
public final class EditDobActivity_MembersInjector implements MembersInjector<EditDobActivity> {
  /**
   * Each provider is queried once per injectMembers call, so the activity gets whatever instance
   * the provider's scope supplies.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditDobPresenter> presenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  /**
   * Instantiates a new Edit dob activity members injector.
   *
   * @param androidInjectorProvider  the android injector provider
   * @param presenterProvider        the presenter provider
   * @param activityProvider         the activity provider
   * @param utilityProvider          the utility provider
   * @param typeFaceManagerProvider  the type face manager provider
   */
  public EditDobActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditDobPresenter> presenterProvider,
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
   * Instantiates a new Edit dob activity members injector.
   *
   * @param androidInjectorProvider  the android injector provider
   * @param presenterProvider        the presenter provider
   * @param activityProvider         the activity provider
   * @param utilityProvider          the utility provider
   * @param typeFaceManagerProvider  the type face manager provider
   * @return the members injector
   */
  public static MembersInjector<EditDobActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditDobPresenter> presenterProvider,
      Provider<Activity> activityProvider,
      Provider<DataManager> utilityProvider,
      Provider<FontManager> typeFaceManagerProvider) {
    return new EditDobActivity_MembersInjector(
            androidInjectorProvider,
            presenterProvider,
            activityProvider,
            utilityProvider,
            typeFaceManagerProvider);
  }

  @Override
  public void injectMembers(EditDobActivity instance) {
    // The base activity's androidInjector is set directly, so that field must stay visible from
    // this package.
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectUtility(instance, utilityProvider.get());
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
  }

  /**
   * Inject presenter.
   *
   * @param instance         the instance
   * @param presenter        the presenter
   */
  public static void injectPresenter(EditDobActivity instance, EditDobPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Inject activity.
   *
   * @param instance     the instance
   * @param activity     the activity
   */
  public static void injectActivity(EditDobActivity instance, Activity activity) {
    instance.activity = activity;
  }

  /**
   * Inject utility.
   *
   * @param instance     the instance
   * @param utility      the utility
   */
  public static void injectUtility(EditDobActivity instance, DataManager utility) {
    instance.utility = utility;
  }

  /**
   * Inject type face manager.
   *
   * @param instance         the instance
   * @param typeFaceManager  the type face manager
   */
  public static void injectTypeFaceManager(EditDobActivity instance, FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }
}
