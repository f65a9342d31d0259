/*
 * Fills the injected fields of an EditGenderActivity from six providers. injectMembers calls each
 * provider once per call and assigns the results in a fixed order: first the inherited
 * androidInjector field, then presenter, animator handler, DataManager, FontManager and Activity.
 * Each static inject method sets one field, so other code can supply a single dependency without
 * holding the providers. These fields must be filled before onCreate runs, because onCreate uses
 * typeFaceManager and the animation path uses animatorHandler and activity without checking for
 * null.
 */
package com.elvovel.livestory.MyProfile.editGender;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import unnamed.DataManager;
import unnamed.FontManager;
import javax.inject.Provider;

public final class EditGenderActivity_MembersInjector implements MembersInjector<EditGenderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditGenderPresenter> presenterProvider;

  private final Provider<EditAnimatorHandler> animatorHandlerProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  private final Provider<Activity> activityProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public EditGenderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditGenderPresenter> presenterProvider,
      Provider<EditAnimatorHandler> animatorHandlerProvider,
      Provider<DataManager> utilityProvider,
      Provider<FontManager> typeFaceManagerProvider,
      Provider<Activity> activityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.animatorHandlerProvider = animatorHandlerProvider;
    this.utilityProvider = utilityProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<EditGenderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditGenderPresenter> presenterProvider,
      Provider<EditAnimatorHandler> animatorHandlerProvider,
      Provider<DataManager> utilityProvider,
      Provider<FontManager> typeFaceManagerProvider,
      Provider<Activity> activityProvider) {
    return new EditGenderActivity_MembersInjector(androidInjectorProvider, presenterProvider, animatorHandlerProvider, utilityProvider, typeFaceManagerProvider, activityProvider);
  }

  @Override
  public void injectMembers(EditGenderActivity instance) {
    // This field is declared above EditGenderActivity's own body, so it is assigned directly and
    // has no static helper in this class.
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectAnimatorHandler(instance, animatorHandlerProvider.get());
    injectUtility(instance, utilityProvider.get());
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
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
