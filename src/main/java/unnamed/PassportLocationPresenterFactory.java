/*
 * Dagger factory that builds a PassportLocationAdapter: each get() pulls an activity, a location
 * list and a FontManager from their providers and passes them to a new adapter, so each call
 * yields a new instance.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.passportLocation.model.PassportLocation;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.Objects;
import javax.inject.Provider;

public final class PassportLocationPresenterFactory implements Factory<PassportLocationAdapter> {
   public final PassportModule module;
   public final Provider<Activity> activityProvider;
   public final Provider<ArrayList<PassportLocation>> locationsProvider;
   public final Provider<FontManager> dataProvider;

   public PassportLocationPresenterFactory(PassportModule module, Provider<Activity> activityProvider, Provider<ArrayList<PassportLocation>> locationsProvider, Provider<FontManager> dataProvider) {
      this.module = module;
      this.activityProvider = activityProvider;
      this.locationsProvider = locationsProvider;
      this.dataProvider = dataProvider;
   }

   @Override
   public PassportLocationAdapter get() {
      PassportModule module = this.module;
      Activity activity = this.activityProvider.get();
      ArrayList<PassportLocation> locations = this.locationsProvider.get();
      FontManager data = this.dataProvider.get();
      // The module only has to be non-null; the adapter is built without it.
      Objects.requireNonNull(module);
      return new PassportLocationAdapter(activity, locations, data);
   }
}
