/*
 * Returns a new EmptyWalletDialog on each get call, after checking that its module is not null.
 */
package unnamed;

import java.util.Objects;

public final class PresenterProvider implements InstanceFactory<EmptyWalletDialog> {
    public final UserMediaModule module;

    public PresenterProvider(UserMediaModule userMediaModule) {
        this.module = userMediaModule;
    }

    @Override
    public EmptyWalletDialog get() {
        // If the provider was built with a null module, this throws NullPointerException, even
        // though the module is not otherwise used.
        Objects.requireNonNull(module);
        return new EmptyWalletDialog();
    }
}
