/*
 * Builds a ProgressDialogHelper for the activity supplied by the injected provider, creating a new
 * helper on each get call.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;
import javax.inject.Provider;

public final class ActivityHelperFactory implements DependencyFactory<ProgressDialogHelper> {
    public final ActivityModule module;
    public final Provider<Activity> activityProvider;

    public ActivityHelperFactory(ActivityModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ProgressDialogHelper get() {
        ActivityModule module = this.module;
        Activity activity = this.activityProvider.get();
        // The module is only null-checked here and is not passed to the helper.
        Objects.requireNonNull(module);
        return new ProgressDialogHelper(activity);
    }
}
