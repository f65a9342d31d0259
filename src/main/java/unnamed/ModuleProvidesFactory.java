/*
 * Provider that returns a new EmptyWalletDialog on each get call.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class ModuleProvidesFactory implements Provider<EmptyWalletDialog> {
    public final WalletDialogModule value;

    @Override
    public EmptyWalletDialog get() {
        WalletDialogModule walletDialogModule = this.value;
        // A null module throws NullPointerException here. Otherwise the module plays no part in
        // building the dialog.
        Objects.requireNonNull(walletDialogModule);
        return new EmptyWalletDialog();
    }

    public ModuleProvidesFactory(WalletDialogModule walletDialogModule) {
        this.value = walletDialogModule;
    }
}
