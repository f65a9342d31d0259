/*
 * Supplies EditAnimatorHandler objects by asking the given EditPrefUtilModule for one, passing the
 * Activity the provider returns at call time. Each get yields whatever the module builds, which is
 * a new handler per call.
 */
package com.elvovel.livestory.MyProfile.editPreference;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class EditPrefUtilModule_AnimatorHandlerFactory implements Factory<EditAnimatorHandler> {
  private final EditPrefUtilModule module;

  private final Provider<Activity> activityProvider;

  public EditPrefUtilModule_AnimatorHandlerFactory(EditPrefUtilModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EditAnimatorHandler get() {
    return animatorHandler(module, activityProvider.get());
  }

  public static EditPrefUtilModule_AnimatorHandlerFactory create(EditPrefUtilModule module,
      Provider<Activity> activityProvider) {
    return new EditPrefUtilModule_AnimatorHandlerFactory(module, activityProvider);
  }

  public static EditAnimatorHandler animatorHandler(EditPrefUtilModule instance,
      Activity activity) {
    // If the module returns null, this throws a NullPointerException with the message instead of
    // returning it.
    return Objects.requireNonNull(instance.animatorHandler(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
