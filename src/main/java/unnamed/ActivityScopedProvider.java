/*
 * Builds a new NoOpPlaceholder on each get call, pulling one value from each of its two providers
 * along the way.
 */
package unnamed;

import android.app.Activity;
import javax.inject.Provider;

public final class ActivityScopedProvider implements InstanceFactory<NoOpPlaceholder> {
    /**
     * Both providers are asked on every get call, so any work their own get does is repeated once
     * per placeholder created.
     */
    public final Provider<Activity> activityProvider;
    public final Provider<FontManager> moduleProvider;

    public ActivityScopedProvider(Provider<Activity> activityProvider, Provider<FontManager> moduleProvider) {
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
