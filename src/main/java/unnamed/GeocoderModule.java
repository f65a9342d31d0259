package unnamed;

import dagger.Module;

/**
 * A screen's own bindings: the geocoder for its activity in the default locale.
 */
@Module
public class GeocoderModule {
}
