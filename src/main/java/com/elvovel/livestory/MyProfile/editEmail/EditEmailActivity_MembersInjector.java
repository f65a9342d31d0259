/*
 * Fills an EditEmailActivity's injected fields from five providers: the inherited androidInjector,
 * the presenter, the Activity, the DataManager and the FontManager. injectMembers takes one value
 * from each provider per call and writes them in that order. The static inject methods are the
 * per-field writers it uses, and they can also be called on their own. The activity reads
 * typeFaceManager during onCreate and utility on Next and back, so these assignments must happen
 * before those run.
 */
package com.elvovel.livestory.MyProfile.editEmail;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import unnamed.DataManager;
import unnamed.FontManager;
import javax.inject.Provider;

public final class EditEmailActivity_MembersInjector implements MembersInjector<EditEmailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditEmailPresenter> presenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DataManager> utilityProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  public EditEmailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditEmailPresenter> presenterProvider,
      Provider<Activity> activityProvider,
      Provider<DataManager> utilityProvider,
      Provider<FontManager> typeFaceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.utilityProvider = utilityProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
  }

  public static MembersInjector<EditEmailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditEmailPresenter> presenterProvider,
      Provider<Activity> activityProvider,
      Provider<DataManager> utilityProvider,
      Provider<FontManager> typeFaceManagerProvider) {
    return new EditEmailActivity_MembersInjector(androidInjectorProvider, presenterProvider, activityProvider, utilityProvider, typeFaceManagerProvider);
  }

  @Override
  public void injectMembers(EditEmailActivity instance) {
    // The androidInjector field is written directly, because this class has no inject helper for
    // it.
    instance.androidInjector = androidInjectorProvider.get();
    injectPresenter(instance, presenterProvider.get());
    // The Activity supplied here is what the screen later uses to hide the keyboard, colour the
    // snackbar and run the exit transition.
    injectActivity(instance, activityProvider.get());
    injectUtility(instance, utilityProvider.get());
    injectTypeFaceManager(instance, typeFaceManagerProvider.get());
  }

  public static void injectPresenter(EditEmailActivity instance, EditEmailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActivity(EditEmailActivity instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectUtility(EditEmailActivity instance, DataManager utility) {
    instance.utility = utility;
  }

  public static void injectTypeFaceManager(EditEmailActivity instance, FontManager typeFaceManager) {
    instance.typeFaceManager = typeFaceManager;
  }
}
