/*
 * Dagger factory that builds a ProgressDialogHelper: on each get() it takes an Activity from the
 * provider, checks that the module is non-null and wraps the activity in a new helper, so each
 * call yields a new instance.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.Objects;
import javax.inject.Provider;

public final class ActivityPresenterFactory7 implements Factory<ProgressDialogHelper> {
   public final ActivityModule4 module;
   public final Provider<Activity> activityProvider;

   public ActivityPresenterFactory7(ActivityModule4 module, Provider<Activity> activityProvider) {
      this.module = module;
      this.activityProvider = activityProvider;
   }

   @Override
   public ProgressDialogHelper get() {
      ActivityModule4 module = this.module;
      Activity activity = this.activityProvider.get();
      Objects.requireNonNull(module);
      return new ProgressDialogHelper(activity);
   }
}
