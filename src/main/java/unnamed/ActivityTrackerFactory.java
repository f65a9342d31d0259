/*
 * Dagger factory that builds a new LocationService for the activity its provider returns; each
 * get() asks the provider again and creates a fresh service.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Factory;

import java.util.Objects;
import javax.inject.Provider;

public final class ActivityTrackerFactory implements Factory<LocationService> {
    public final ActivityModule module;
    public final Provider<Activity> activityProvider;

    public ActivityTrackerFactory(ActivityModule module,
                                  Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public LocationService get() {
        ActivityModule module = this.module;
        Activity activity = activityProvider.get();
        // Throws NullPointerException if the factory was built with a null module, although only
        // the activity reaches the constructor.
        Objects.requireNonNull(module);
        return new LocationService(activity);
    }
}
