package unnamed;

import dagger.Module;

/**
 * The wallet's bindings: the empty-wallet dialog.
 */
@Module
public class WalletDialogModule {
}
