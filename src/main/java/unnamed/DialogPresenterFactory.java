/*
 * Dagger factory that creates a new DialogPresenter from the current activity and font manager on
 * each get(); the module is used only for a non-null check.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.Objects;
import javax.inject.Provider;

public final class DialogPresenterFactory implements Factory<DialogPresenter> {
    public final PermissionModule module;
    public final Provider<Activity> activityProvider;
    public final Provider<FontManager> settingsProvider;

    public DialogPresenterFactory(PermissionModule module,
                                  Provider<Activity> activityProvider,
                                  Provider<FontManager> settingsProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public DialogPresenter get() {
        PermissionModule module = this.module;
        // Both providers are queried before the module check, so their side effects happen even
        // when the module is null and the call then throws.
        Activity activity = activityProvider.get();
        FontManager settings = settingsProvider.get();
        Objects.requireNonNull(module);
        return new DialogPresenter(activity, settings);
    }
}
