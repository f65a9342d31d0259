/*
 * Dagger factory that builds a new App_permission from the current Activity and FontManager on
 * each get call; the module takes part only through a null check.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.util.App_permission;

import dagger.internal.Factory;

import java.util.Objects;
import javax.inject.Provider;

public final class AppPermissionFactory implements Factory<App_permission> {
    public final ActivityModule module;
    public final Provider<Activity> activityProvider;
    public final Provider<FontManager> contextProvider;

    public AppPermissionFactory(ActivityModule module, Provider<Activity> activityProvider, Provider<FontManager> contextProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public App_permission get() {
        ActivityModule module = this.module;
        Activity activity = activityProvider.get();
        FontManager fontManager = contextProvider.get();
        // Both providers are queried before this check, so a null module throws
        // NullPointerException only after their get calls have run.
        Objects.requireNonNull(module);
        return new App_permission(activity, fontManager);
    }
}
