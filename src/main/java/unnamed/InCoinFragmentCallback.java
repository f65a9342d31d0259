/*
 * Injector type that supplies dependencies to InCoinFrag, adding nothing to
 * ActivityInjector.Injector.
 */
package unnamed;

import com.elvovel.livestory.coinWallet.coinIn.InCoinFrag;

public interface InCoinFragmentCallback extends ActivityInjector.Injector<InCoinFrag> {
}
