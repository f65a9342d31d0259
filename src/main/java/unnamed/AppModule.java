package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide bindings: the connectivity checker, the file helper, the home animation, the boost count
 * and the coin repository, each built from the application context.
 */
@Module
public class AppModule {

    @Provides
    public NetworkChecker getNetworkStateHolder() {
        return new NetworkChecker();
    }
}
