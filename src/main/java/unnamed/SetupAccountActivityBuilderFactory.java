package unnamed;

import com.elvovel.livestory.SetupAccount.SetupAccountActivity;

/**
 * Injector factory for SetupAccountActivity.
 */
public interface SetupAccountActivityBuilderFactory extends ActivityInjector.Factory<SetupAccountActivity> {
}
