/*
 * Fills the injected fields of a NewUserInputFrg that already exists from six providers.
 * injectMembers fetches one value per provider and assigns it, while the static inject methods
 * each do a single assignment and are also used by NewUserInputFrg_Factory.
 */
package com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag;

import android.app.Activity;

import com.elvovel.livestory.MyProfile.editPreference.EditPrefPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.DataManager;
import unnamed.FontManager;
import javax.inject.Provider;

public final class NewUserInputFrg_MembersInjector implements MembersInjector<NewUserInputFrg> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  private final Provider<EditPrefPresenter> mainpresenterProvider;

  private final Provider<NewUserInputContract.Presenter> presenterProvider;

  public NewUserInputFrg_MembersInjector(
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
   * Returns a fresh injector holding the given providers.
   */
  public static MembersInjector<NewUserInputFrg> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataManager> utilityProvider,
      Provider<Activity> activityProvider,
      Provider<FontManager> typeFaceManagerProvider,
      Provider<EditPrefPresenter> mainpresenterProvider,
      Provider<NewUserInputContract.Presenter> presenterProvider) {
    return new NewUserInputFrg_MembersInjector(
        androidInjectorProvider, utilityProvider, activityProvider, typeFaceManagerProvider, mainpresenterProvider, presenterProvider);
  }

  /**
   * None of the assignments read another field, so their order does not change the result; a
   * provider that throws leaves the fields after it unassigned.
   */
  @Override
  public void injectMembers(NewUserInputFrg instance) {
    instance.androidInjector = androidInjectorProvider.get();
    injectUtility(instance, utilityProvider.get());
    injectActivity(instance, activityProvider.get());
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
    injectMainpresenter(instance, mainpresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each static setter assigns one field directly, which requires that field to stay non-private;
   * passing null simply stores null.
   */
  public static void injectUtility(NewUserInputFrg instance, DataManager utility) {
    instance.utility = utility;
  }

  public static void injectActivity(NewUserInputFrg instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectTypeFaceManager(NewUserInputFrg instance, FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }

  public static void injectMainpresenter(NewUserInputFrg instance, EditPrefPresenter mainpresenter) {
    instance.mainpresenter = mainpresenter;
  }

  public static void injectPresenter(NewUserInputFrg instance,
      NewUserInputContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
