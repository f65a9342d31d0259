package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider that builds a BoostDialog from the activity, FontManager, preference data source and
 * DataManager supplied by the providers.
 */
public final class TaskPresenterFactory implements Provider<BoostDialog> {
    public final TaskModule module;
    public final ActivityProvider<Activity> activityProvider;
    public final ActivityProvider<FontManager> networkUtilsProvider;
    public final ActivityProvider<PreferenceTaskDataSource> preferenceSourceProvider;
    public final ActivityProvider<DataManager> resourceProvider;

    public TaskPresenterFactory(TaskModule module, ActivityProvider<Activity> activityProvider,
                ActivityProvider<FontManager> networkUtilsProvider,
                ActivityProvider<PreferenceTaskDataSource> preferenceSourceProvider,
                ActivityProvider<DataManager> resourceProvider) {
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
        // The module is only checked for null, and only after all four providers have already been
        // queried.
        Objects.requireNonNull(module);
        return new BoostDialog( context,  networkUtils,  preference,  resource);
    }
}
