/*
 * Provider that builds a new BoostDialog on each get() call from an Activity, a FontManager, a
 * PreferenceTaskDataSource and a DataManager taken from its four injected providers. The
 * TaskModule is only null-checked and plays no other part.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.Objects;

import javax.inject.Provider;

public final class TaskPresenterFactory implements Provider<BoostDialog> {
    public final TaskModule module;
    public final Provider<Activity> activityProvider;
    public final Provider<FontManager> networkUtilsProvider;
    public final Provider<PreferenceTaskDataSource> preferenceSourceProvider;
    public final Provider<DataManager> resourceProvider;

    public TaskPresenterFactory(TaskModule module, Provider<Activity> activityProvider,
                Provider<FontManager> networkUtilsProvider,
                Provider<PreferenceTaskDataSource> preferenceSourceProvider,
                Provider<DataManager> resourceProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceSourceProvider = preferenceSourceProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public BoostDialog get() {
        TaskModule module = this.module;
        Activity context = activityProvider.get();
        FontManager networkUtils = networkUtilsProvider.get();
        PreferenceTaskDataSource preference = preferenceSourceProvider.get();
        DataManager resource = resourceProvider.get();
        // The module is checked only after all four providers have been called, so their get()
        // calls still run when the module is null.
        Objects.requireNonNull(module);
        return new BoostDialog( context,  networkUtils,  preference,  resource);
    }
}
