package unnamed;

import dagger.Module;

/**
 * The home screen's bindings: its prospects tab, reused from the fragment manager when attached.
 */
@Module
public class ProspectsModule {
}
