package com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag;

import android.app.Activity;

import com.elvovel.livestory.MyProfile.editPreference.EditPrefPresenter;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.ActivityProvider;
import unnamed.DataManager;
import unnamed.FontManager;

/**
 * Builds the fragment and fills every injected field; the field order matches the members
 * injector.
 */
public final class NewUserInputFrg_Factory implements Provider<NewUserInputFrg> {
  private final ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final ActivityProvider<DataManager> utilityProvider;

  private final ActivityProvider<Activity> activityProvider;

  private final ActivityProvider<FontManager> typeFaceManagerProvider;

  private final ActivityProvider<EditPrefPresenter> mainpresenterProvider;

  private final ActivityProvider<NewUserInputContract.Presenter> presenterProvider;

  public NewUserInputFrg_Factory(
      ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ActivityProvider<DataManager> utilityProvider,
      ActivityProvider<Activity> activityProvider,
      ActivityProvider<FontManager> typeFaceManagerProvider,
      ActivityProvider<EditPrefPresenter> mainpresenterProvider,
      ActivityProvider<NewUserInputContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.utilityProvider = utilityProvider;
    this.activityProvider = activityProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
    this.mainpresenterProvider = mainpresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call makes a fresh fragment and pulls a new value from every provider, so scoping depends
   * only on how those providers are bound.
   */
  @Override
  public NewUserInputFrg get() {
    NewUserInputFrg instance = newInstance();
    // androidInjector is set directly rather than through a static helper, unlike the other
    // fields.
    instance.androidInjector = androidInjectorProvider.get();
    NewUserInputFrg_MembersInjector.injectUtility(instance, utilityProvider.get());
    NewUserInputFrg_MembersInjector.injectActivity(instance, activityProvider.get());
    NewUserInputFrg_MembersInjector.injectTypeFaceManager(instance, typeFaceManagerProvider.get());
    NewUserInputFrg_MembersInjector.injectMainpresenter(instance, mainpresenterProvider.get());
    NewUserInputFrg_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static NewUserInputFrg_Factory create(
      ActivityProvider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ActivityProvider<DataManager> utilityProvider,
      ActivityProvider<Activity> activityProvider,
      ActivityProvider<FontManager> typeFaceManagerProvider,
      ActivityProvider<EditPrefPresenter> mainpresenterProvider,
      ActivityProvider<NewUserInputContract.Presenter> presenterProvider) {
    return new NewUserInputFrg_Factory(
        androidInjectorProvider,
        utilityProvider,
        activityProvider,
        typeFaceManagerProvider,
        mainpresenterProvider,
        presenterProvider);
  }

  /**
   * Plain construction without injection; the caller must inject before the fragment is used.
   */
  public static NewUserInputFrg newInstance() {
    return new NewUserInputFrg();
  }
}
