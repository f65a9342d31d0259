package unnamed;

import com.elvovel.livestory.login.LoginActivity;

/**
 * Injector factory for LoginActivity.
 */
public interface LoginActivityBuilderFactory extends ActivityInjector.Factory<LoginActivity> {
}
