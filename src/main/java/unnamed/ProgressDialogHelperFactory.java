/*
 * Provider that builds a new ProgressDialogHelper on each get call from the activity provider's
 * current value, keeping the given TaskModule in module.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Provider;

public final class ProgressDialogHelperFactory implements Provider<ProgressDialogHelper> {
    public final Provider<Activity> activityProvider;
    public final TaskModule module;

    public ProgressDialogHelperFactory(TaskModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ProgressDialogHelper get() {
        return new ProgressDialogHelper(this.activityProvider.get());
    }
}
