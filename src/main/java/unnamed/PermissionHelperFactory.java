/*
 * Dagger factory that builds a new PermissionHelper from the current Activity, FontManager and
 * DataManager on each get call; the module takes part only through a null check.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.Objects;
import javax.inject.Provider;

public final class PermissionHelperFactory implements Factory<PermissionHelper> {
    public final PermissionModule module;
    public final Provider<Activity> activityProvider;
    public final Provider<FontManager> contextProvider;
    public final Provider<DataManager> sessionProvider;

    public PermissionHelperFactory(PermissionModule module, Provider<Activity> activityProvider, Provider<FontManager> contextProvider, Provider<DataManager> sessionProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public PermissionHelper get() {
        PermissionModule module = this.module;
        Activity activity = activityProvider.get();
        FontManager fontManager = contextProvider.get();
        DataManager dataManager = sessionProvider.get();
        // All three providers are queried before this check, so a null module throws
        // NullPointerException only after their get calls have run.
        Objects.requireNonNull(module);
        return new PermissionHelper(activity, fontManager, dataManager);
    }
}
