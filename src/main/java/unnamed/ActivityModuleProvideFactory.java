/*
 * Supplies a NoticeDialog on request: each get() pulls the current Activity from the injected
 * provider and builds a new dialog around it, so no instance is shared between calls.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;
import javax.inject.Provider;

public final class ActivityModuleProvideFactory implements DependencyFactory<NoticeDialog> {

    public final ActivityModule5 module;
    public final Provider<Activity> activityProvider;

    public ActivityModuleProvideFactory(ActivityModule5 module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public NoticeDialog get() {
        Activity activity = activityProvider.get();
        // Throws NullPointerException when the factory was built without a module, although the
        // module is not otherwise used to build the dialog.
        Objects.requireNonNull(module);
        return new NoticeDialog(activity);
    }
}
