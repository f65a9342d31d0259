package unnamed;

import dagger.Module;

/**
 * A screen's own bindings: its progress dialog helpers, its permission helper and its location
 * service, each built from the screen's activity.
 */
@Module
public class ActivityModule {
}
