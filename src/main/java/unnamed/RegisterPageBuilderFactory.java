package unnamed;

import com.elvovel.livestory.register.RegisterPage;

/**
 * Injector factory for RegisterPage.
 */
public interface RegisterPageBuilderFactory extends ActivityInjector.Factory<RegisterPage> {
}
