package unnamed;

import android.app.Activity;

/**
 * Supplies a {@link CustomDialog} bound to the current activity.
 */
public final class ActivityDialogFactory implements Provider<CustomDialog> {

    public final ActivityModule2 module;
    public final ActivityProvider<Activity> activityProvider;

    public ActivityDialogFactory(ActivityModule2 module, ActivityProvider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public CustomDialog get() {
        Activity activity = activityProvider.get();
        return new CustomDialog(activity);
    }
}
