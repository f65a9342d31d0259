/*
 * Marks ConChoiceFrg as a type handled by the ActivityInjector.Factory contract.
 */
package unnamed;

import com.elvovel.livestory.UserPreference.CanditionChoice.ConChoiceFrg;

public interface ConChoiceFragmentInjector extends ActivityInjector.Factory<ConChoiceFrg> {
}
