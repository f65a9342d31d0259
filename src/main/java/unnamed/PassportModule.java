package unnamed;

import dagger.Module;

/**
 * The passport location screen's own bindings; its factories build each value from the screen's
 * activity and the app-wide stores.
 */
@Module
public class PassportModule {
}
