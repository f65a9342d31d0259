package unnamed;

import dagger.Module;

/**
 * The language screen's bindings: the list of languages the app offers.
 */
@Module
public class LanguageModule {
}
