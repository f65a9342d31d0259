/*
 * Supplies a new PermissionHelper on each get() call, built from an Activity, a FontManager and a
 * DataManager pulled fresh from the three injected providers; the EmptyPlaceholder2 module is only
 * checked for null and takes no part in construction.
 */
package unnamed;

import android.app.Activity;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityPresenterFactory6 implements Provider<PermissionHelper> {
    public final EmptyPlaceholder2 module;
    public final Provider<Activity> activityProvider;
    public final Provider<FontManager> networkUtilsProvider;
    public final Provider<DataManager> resourceProvider;

    public ActivityPresenterFactory6(EmptyPlaceholder2 module, Provider<Activity> activityProvider,
                Provider<FontManager> networkUtilsProvider, Provider<DataManager> resourceProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public PermissionHelper get() {
        EmptyPlaceholder2 module = this.module;
        Activity context = activityProvider.get();
        FontManager networkUtils = networkUtilsProvider.get();
        DataManager preference = resourceProvider.get();
        // The module is checked only after all three providers have been called, so a null module
        // still triggers those get() calls before the NullPointerException.
        Objects.requireNonNull(module);
        return new PermissionHelper( context,  networkUtils,  preference);
    }
}
