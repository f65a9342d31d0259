/*
 * Injector type that supplies dependencies to ListdataFrg, adding nothing to
 * ActivityInjector.Injector.
 */
package unnamed;

import com.elvovel.livestory.UserPreference.listScrollerFrg.ListdataFrg;

public interface ListDataFragmentCallback extends ActivityInjector.Injector<ListdataFrg> {
}
