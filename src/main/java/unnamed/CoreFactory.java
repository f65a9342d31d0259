/*
 * Supplies Dagger with a ProgressDialogHelper built around the Activity from activityProvider.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreFactory implements Factory<ProgressDialogHelper> {
  public final SimpleModule module;

  public final Provider<Activity> activityProvider;

  public CoreFactory(SimpleModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProgressDialogHelper get() {
    // Each get() fetches the Activity again and builds a new helper, and nothing is cached here.
    Activity activity = activityProvider.get();
    return new ProgressDialogHelper(activity);
  }
}
