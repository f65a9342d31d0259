/*
 * Builds fully injected NewUserInputFrg instances: get constructs a fragment with the no-argument
 * constructor, then assigns each dependency from its provider, reusing the static setters of
 * NewUserInputFrg_MembersInjector.
 */
package com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag;

import android.app.Activity;

import com.elvovel.livestory.MyProfile.editPreference.EditPrefPresenter;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.DataManager;
import unnamed.FontManager;

public final class NewUserInputFrg_Factory implements Provider<NewUserInputFrg> {
  /**
   * One provider per injected field; each get call asks every provider again, so whether a
   * dependency is shared depends on the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  private final Provider<EditPrefPresenter> mainpresenterProvider;

  private final Provider<NewUserInputContract.Presenter> presenterProvider;

  public NewUserInputFrg_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataManager> utilityProvider,
      Provider<Activity> activityProvider,
      Provider<FontManager> typeFaceManagerProvider,
      Provider<EditPrefPresenter> mainpresenterProvider,
      Provider<NewUserInputContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.utilityProvider = utilityProvider;
    this.activityProvider = activityProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
    this.mainpresenterProvider = mainpresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call returns a new fragment; androidInjector is assigned directly rather than through a
   * setter, and all assignments need the target fields to stay non-private.
   */
  @Override
  public NewUserInputFrg get() {
    NewUserInputFrg instance = newInstance();
    instance.androidInjector = androidInjectorProvider.get();
    NewUserInputFrg_MembersInjector.injectUtility(instance, utilityProvider.get());
    NewUserInputFrg_MembersInjector.injectActivity(instance, activityProvider.get());
    NewUserInputFrg_MembersInjector.injectTypeFaceManager(instance, typeFaceManagerProvider.get());
    NewUserInputFrg_MembersInjector.injectMainpresenter(instance, mainpresenterProvider.get());
    NewUserInputFrg_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get.
   */
  public static NewUserInputFrg_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataManager> utilityProvider,
      Provider<Activity> activityProvider,
      Provider<FontManager> typeFaceManagerProvider,
      Provider<EditPrefPresenter> mainpresenterProvider,
      Provider<NewUserInputContract.Presenter> presenterProvider) {
    return new NewUserInputFrg_Factory(
        androidInjectorProvider,
        utilityProvider,
        activityProvider,
        typeFaceManagerProvider,
        mainpresenterProvider,
        presenterProvider);
  }

  /**
   * Creates a fragment with no fields injected; it must be injected before onViewCreated, which
   * calls presenter.
   */
  public static NewUserInputFrg newInstance() {
    return new NewUserInputFrg();
  }
}
