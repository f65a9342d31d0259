/*
 * Provider that builds a new Geocoder on each get call, for the injected Activity and in the
 * device's default locale. The module is only null-checked and adds nothing.
 */
package unnamed;

import android.app.Activity;
import android.location.Geocoder;

import java.util.Locale;
import java.util.Objects;
import javax.inject.Provider;

public final class GeocoderFactory2 implements InstanceFactory<Geocoder> {
    public final PlaceholderHolder module;
    public final Provider<Activity> activityProvider;

    public GeocoderFactory2(PlaceholderHolder module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Geocoder get() {
        PlaceholderHolder module = this.module;
        Activity activity = this.activityProvider.get();
        // Throws NullPointerException if the factory was built without a module.
        Objects.requireNonNull(module);
        return new Geocoder(activity, Locale.getDefault());
    }
}
