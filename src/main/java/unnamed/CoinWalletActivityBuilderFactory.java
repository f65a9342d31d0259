package unnamed;

import com.elvovel.livestory.coinWallet.CoinWalletActivity;

/**
 * Injector factory for CoinWalletActivity.
 */
public interface CoinWalletActivityBuilderFactory extends ActivityInjector.Factory<CoinWalletActivity> {
}
