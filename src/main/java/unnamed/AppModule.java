package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide bindings: the connectivity checker, the file helper, the home animation, the boost
 * count, the coin repository and the list of broadcast participants.
 */
@Module
public class AppModule {

    @Provides
    public NetworkChecker getNetworkStateHolder() {
        return new NetworkChecker();
    }
}
