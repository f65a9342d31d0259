package unnamed;

import dagger.Module;

/**
 * A screen's own bindings: the notice dialog built from its activity.
 */
@Module
public class ActivityModule5 {
}
