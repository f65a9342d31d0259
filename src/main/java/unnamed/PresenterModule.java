package unnamed;

import dagger.Module;

/**
 * The home screen's bindings: its presenter.
 */
@Module
public class PresenterModule {
}
