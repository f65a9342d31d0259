/*
 * Supplies a ProgressDialogHelper2 to Dagger by handing work to
 * EditEmailUtilModule.datumProgressDialog. Each get call takes a fresh Activity and FontManager
 * from the two providers at that moment, passes them to the module method, and rejects a null
 * result. The create method builds the factory from the module and its providers, and the static
 * datumProgressDialog lets a caller skip the providers.
 */
package com.elvovel.livestory.MyProfile.editEmail;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.Objects;

import unnamed.FontManager;
import unnamed.ProgressDialogHelper2;
import javax.inject.Provider;

public final class EditEmailUtilModule_DatumProgressDialogFactory implements Factory<ProgressDialogHelper2> {
  private final EditEmailUtilModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<FontManager> typeFaceManagerProvider;

  public EditEmailUtilModule_DatumProgressDialogFactory(EditEmailUtilModule module,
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

  public static EditEmailUtilModule_DatumProgressDialogFactory create(EditEmailUtilModule module,
      Provider<Activity> activityProvider,
      Provider<FontManager> typeFaceManagerProvider) {
    return new EditEmailUtilModule_DatumProgressDialogFactory(module, activityProvider, typeFaceManagerProvider);
  }

  public static ProgressDialogHelper2 datumProgressDialog(EditEmailUtilModule instance,
      Activity activity, FontManager typeFaceManager) {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // null never reaches the injection site.
    return Objects.requireNonNull(instance.datumProgressDialog(activity, typeFaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
