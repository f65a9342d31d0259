package unnamed;

import dagger.Module;

/**
 * A list screen's bindings: its list presenter.
 */
@Module
public class ListModule2 {
}
