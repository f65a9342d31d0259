/*
 * Provides Dagger with a Geocoder bound to the Activity from activityProvider.
 */
package unnamed;

import android.app.Activity;
import android.location.Geocoder;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class GeocoderFactory implements Factory<Geocoder> {
  public final GeocoderModule module;

  public final Provider<Activity> activityProvider;

  public GeocoderFactory(GeocoderModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Geocoder get() {
    Activity activity = activityProvider.get();
    // The default locale is read on every call, so each new Geocoder uses the locale current when
    // it is created.
    return new Geocoder(activity, Locale.getDefault());
  }
}
