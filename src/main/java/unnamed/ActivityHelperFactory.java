package unnamed;

import android.app.Activity;

import java.util.Objects;

/**
 * Provides a ProgressDialogHelper bound to the current activity.
 */
public final class ActivityHelperFactory implements DependencyFactory<ProgressDialogHelper> {
    public final ActivityModule module;
    public final ActivityProvider<Activity> activityProvider;

    public ActivityHelperFactory(ActivityModule module, ActivityProvider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ProgressDialogHelper get() {
        ActivityModule module = this.module;
        Activity activity = this.activityProvider.get();
        // The module is only null-checked and has no other role in building the helper.
        Objects.requireNonNull(module);
        return new ProgressDialogHelper(activity);
    }
}
