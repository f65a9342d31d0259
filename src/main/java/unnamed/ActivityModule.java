package unnamed;

import dagger.Module;

/**
 * A screen's own bindings: its progress dialog helpers, permission helper, location service and
 * presenter, each built from the screen's activity.
 */
@Module
public class ActivityModule {
}
