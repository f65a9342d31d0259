package unnamed;

import dagger.Module;

/**
 * A screen's own bindings: the progress dialog helper built from its activity.
 */
@Module
public class ActivityModule4 {
}
