/*
 * Supplies a new ProgressDialogHelper for the injected activity on each get call under the
 * permission module.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;
import javax.inject.Provider;

public final class PermissionDialogHelperFactory implements DependencyFactory<ProgressDialogHelper> {
    public final PermissionModule module;

    public final Provider<Activity> activityProvider;

    public PermissionDialogHelperFactory(PermissionModule module,
                                   Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ProgressDialogHelper get() {
        PermissionModule module = this.module;
        Activity activity = this.activityProvider.get();
        // The module is only null-checked here and takes no part in building the helper.
        Objects.requireNonNull(module);
        return new ProgressDialogHelper(activity);
    }
}
