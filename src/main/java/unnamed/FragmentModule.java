package unnamed;

import dagger.Module;

/**
 * A screen's own bindings: the list of fragments its pager shows.
 */
@Module
public class FragmentModule {
}
