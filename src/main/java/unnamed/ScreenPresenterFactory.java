/*
 * Provider that builds a new BoostDialog on every get() call. It uses the Activity, FontManager,
 * PreferenceTaskDataSource and DataManager its providers supply at that moment. The
 * UserMediaModule is kept only to be checked for null and is never passed to the dialog.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.Objects;

import javax.inject.Provider;

public final class ScreenPresenterFactory implements Provider<BoostDialog> {
    /**
     * Holds the module itself rather than a Provider, so it is read directly without calling
     * get().
     */
    public final UserMediaModule moduleProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<FontManager> dataProvider;
    public final Provider<PreferenceTaskDataSource> preferenceProvider;
    public final Provider<DataManager> repositoryProvider;


    public ScreenPresenterFactory(UserMediaModule module, Provider<Activity> activitySource, Provider<FontManager> fontManagerSource, Provider<PreferenceTaskDataSource> preferenceSource,
                                  Provider<DataManager> dataManagerSource) {
        moduleProvider = module;
        activityProvider = activitySource;
        dataProvider = fontManagerSource;
        preferenceProvider = preferenceSource;
        repositoryProvider = dataManagerSource;
    }

    @Override
    public BoostDialog get() {
        UserMediaModule userMediaModule = moduleProvider;
        Activity activity = activityProvider.get();
        FontManager fontManager = dataProvider.get();
        PreferenceTaskDataSource preferenceManager = preferenceProvider.get();
        DataManager dataManager = repositoryProvider.get();
        // The null check runs after all four providers have been queried, so a null module throws
        // NullPointerException only after those lookups.
        Objects.requireNonNull(userMediaModule);
        return new BoostDialog(activity, fontManager, preferenceManager, dataManager);
    }
}
