/*
 * Dagger factory that builds a new ReasonsPicker on each get() call. It asks each of its three
 * providers for a fresh Activity, FontManager and DataManager and passes them to the constructor.
 * The stored module is only null-checked and takes no part in building the object.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityPresenterFactory4 implements Factory<ReasonsPicker> {
  public final UserMediaModule module;
  public final Provider<Activity> activityProvider;
  public final Provider<FontManager> dialogProvider;
  public final Provider<DataManager> preferenceProvider;

  public ActivityPresenterFactory4(UserMediaModule module, Provider<Activity> activityProvider, Provider<FontManager> dialogProvider, Provider<DataManager> preferenceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.dialogProvider = dialogProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public ReasonsPicker get() {
    UserMediaModule instance = module;
     Activity activity = activityProvider.get();
     FontManager dialog = dialogProvider.get();
     DataManager preference = preferenceProvider.get();
    // Throws NullPointerException when the module is null, after all three providers have already
    // been called.
    Objects.requireNonNull(instance);

    return new ReasonsPicker(activity, dialog, preference);
  }
}
