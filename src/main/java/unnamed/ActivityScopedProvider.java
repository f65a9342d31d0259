package unnamed;

import android.app.Activity;

/**
 * Factory that returns a new NoOpPlaceholder on every get. Both providers are still queried each
 * time.
 */
public final class ActivityScopedProvider implements InstanceFactory<NoOpPlaceholder> {
    public final ActivityProvider<Activity> activityProvider;
    public final ActivityProvider<FontManager> moduleProvider;

    public ActivityScopedProvider(ActivityProvider<Activity> activityProvider, ActivityProvider<FontManager> moduleProvider) {
        this.activityProvider = activityProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public NoOpPlaceholder get() {
        NoOpPlaceholder placeholder = new NoOpPlaceholder();
        // the provided values are fetched but not handed to the placeholder
        Activity activity = activityProvider.get();
        FontManager module = moduleProvider.get();
        return placeholder;
    }

}
