/*
 * Provider that builds an EditAnimatorHandler for the Activity it gets from the injected activity
 * provider.
 */
package unnamed;

import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;

import android.app.Activity;

import javax.inject.Provider;

/**
 * Supplies a {@link EditAnimatorHandler} bound to the current activity.
 */
public final class ActivityDialogFactory implements Provider<EditAnimatorHandler> {

    public final ActivityModule2 module;
    public final Provider<Activity> activityProvider;

    public ActivityDialogFactory(ActivityModule2 module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public EditAnimatorHandler get() {
        // Each call asks the activity provider anew and returns a fresh handler, so nothing is
        // cached between calls.
        Activity activity = activityProvider.get();
        return new EditAnimatorHandler(activity);
    }
}
