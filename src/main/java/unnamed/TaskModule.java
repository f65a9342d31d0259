package unnamed;

import dagger.Module;

/**
 * The home screen's bindings: the boost dialog and the progress dialog helper, built from its
 * activity.
 */
@Module
public class TaskModule {
}
