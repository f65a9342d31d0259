package unnamed;

import dagger.Module;

/**
 * A screen's own bindings: the input dialog built from its activity.
 */
@Module
public class DialogModule {
}
