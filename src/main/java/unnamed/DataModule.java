package unnamed;

import dagger.Module;

/**
 * App-wide bindings: the data manager built from the application context.
 */
@Module
public class DataModule {
}
