/*
 * Supplies ProgressDialogHelper2 objects by calling the module's datumProgressDialog with an
 * Activity and a FontManager. Both are fetched from their providers on every get, the activity
 * first. The module constructs a new helper per call, so each get returns a separate dialog
 * helper. The static create and datumProgressDialog methods perform the same steps without holding
 * providers.
 */
package com.elvovel.livestory.MyProfile.editPreference;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import unnamed.FontManager;
import unnamed.ProgressDialogHelper2;

public final class EditPrefUtilModule_DatumProgressDialogFactory implements Factory<ProgressDialogHelper2> {
  private final EditPrefUtilModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  public EditPrefUtilModule_DatumProgressDialogFactory(EditPrefUtilModule module,
      Provider<Activity> activityProvider,
      Provider<FontManager> typeFaceManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.typeFaceManagerProvider = typeFaceManagerProvider;
  }

  @Override
  public ProgressDialogHelper2 get() {
    return datumProgressDialog(module, activityProvider.get(), typeFaceManagerProvider.get());
  }

  public static EditPrefUtilModule_DatumProgressDialogFactory create(EditPrefUtilModule module,
      Provider<Activity> activityProvider,
      Provider<FontManager> typeFaceManagerProvider) {
    return new EditPrefUtilModule_DatumProgressDialogFactory(module, activityProvider, typeFaceManagerProvider);
  }

  public static ProgressDialogHelper2 datumProgressDialog(EditPrefUtilModule instance,
      Activity activity, FontManager typeFaceManager) {
    // Objects.requireNonNull turns a null from the module into a NullPointerException carrying
    // this message, so callers never receive null.
    return Objects.requireNonNull(instance.datumProgressDialog(activity, typeFaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
