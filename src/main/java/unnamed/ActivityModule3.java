package unnamed;

import dagger.Module;

/**
 * A screen's own bindings: the progress dialog helper built from its activity and fonts.
 */
@Module
public class ActivityModule3 {
}
