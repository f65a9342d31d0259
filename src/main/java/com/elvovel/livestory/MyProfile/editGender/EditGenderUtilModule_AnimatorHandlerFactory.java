/*
 * Supplies an EditAnimatorHandler to Dagger by calling EditGenderUtilModule.animatorHandler with
 * an Activity taken from the provider on each get call. The static animatorHandler method makes
 * that call and checks the result for null. The create method wraps a module and its provider into
 * a factory, and the provider is not called until get runs.
 */
package com.elvovel.livestory.MyProfile.editGender;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.Objects;

import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import javax.inject.Provider;

public final class EditGenderUtilModule_AnimatorHandlerFactory implements Factory<EditAnimatorHandler> {
  private final EditGenderUtilModule module;

  private final Provider<Activity> activityProvider;

  public EditGenderUtilModule_AnimatorHandlerFactory(EditGenderUtilModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EditAnimatorHandler get() {
    return animatorHandler(module, activityProvider.get());
  }

  public static EditAnimatorHandler animatorHandler(EditGenderUtilModule instance, Activity activity) {
    // If the module method returns null, this throws a NullPointerException carrying this message,
    // so null never reaches a field.
    return Objects.requireNonNull(instance.animatorHandler(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditGenderUtilModule_AnimatorHandlerFactory create(EditGenderUtilModule module,
      Provider<Activity> activityProvider) {
    return new EditGenderUtilModule_AnimatorHandlerFactory(module, activityProvider);
  }
}
