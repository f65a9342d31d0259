/*
 * Provider that creates a new ProgressDialogHelper for the injected Activity on each get call. The
 * UserMediaModule is only null-checked.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;
import javax.inject.Provider;

public final class NavigatorFactory implements InstanceFactory<ProgressDialogHelper> {
    public final UserMediaModule module;
    public final Provider<Activity> activityProvider;

    public NavigatorFactory(UserMediaModule userMediaModule, Provider<Activity> activityProvider) {
        this.module = userMediaModule;
        this.activityProvider = activityProvider;
    }

    @Override
    public ProgressDialogHelper get() {
        UserMediaModule userMediaModule = this.module;
        Activity activity = this.activityProvider.get();
        // Throws NullPointerException for a null module, after the activity has already been
        // fetched.
        Objects.requireNonNull(userMediaModule);
        return new ProgressDialogHelper(activity);
    }
}
