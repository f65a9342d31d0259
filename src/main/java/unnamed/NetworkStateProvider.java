/*
 * Gives out the NetworkChecker from AppModule on each get call. If the module returns null, it
 * throws NullPointerException right away.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkStateProvider implements Provider<NetworkChecker> {

    public final AppModule module;

    @Override
    public NetworkChecker get() {
        NetworkChecker networkStateHolder = module.getNetworkStateHolder();
        Objects.requireNonNull(networkStateHolder, "Cannot return null from a non-@Nullable @Provides method");
        return networkStateHolder;
    }

    public NetworkStateProvider(AppModule module) {
        this.module = module;
    }

}
