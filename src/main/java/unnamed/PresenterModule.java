package unnamed;

import dagger.Module;

/**
 * A screen's presenter binding: the HomePresenter, built from its activity, fonts, data manager
 * and preferences.
 */
@Module
public class PresenterModule {
}
