/*
 * Dependency provider for BoostDialog. Each get() call asks the activity, font, preference-source
 * and repository providers once each and passes the results into a new BoostDialog. Whether those
 * arguments are fresh or shared instances depends on the providers supplied at construction. The
 * TaskModule is stored alongside them but not read in get().
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

public final class BoostDialogProvider implements Provider<BoostDialog> {
    public final TaskModule module;
    public final Provider<Activity> activityProvider;
    public final Provider<FontManager> fontManagerProvider;
    public final Provider<PreferenceTaskDataSource> preferenceSourceProvider;
    public final Provider<DataManager> taskRepositoryProvider;

    public BoostDialogProvider(TaskModule module, Provider<Activity> activityProvider, Provider<FontManager> fontManagerProvider, Provider<PreferenceTaskDataSource> preferenceSourceProvider, Provider<DataManager> taskRepositoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.fontManagerProvider = fontManagerProvider;
        this.preferenceSourceProvider = preferenceSourceProvider;
        this.taskRepositoryProvider = taskRepositoryProvider;
    }

    @Override
    public BoostDialog get() {
        // The four arguments are fetched in constructor order, so an unavailable activity fails
        // before any other dependency is requested.
        Activity activity = activityProvider.get();
        FontManager fontManager = fontManagerProvider.get();
        PreferenceTaskDataSource preferenceSource = preferenceSourceProvider.get();
        DataManager taskRepository = taskRepositoryProvider.get();
        return new BoostDialog(activity, fontManager, preferenceSource, taskRepository);
    }
}
