package unnamed;

import com.elvovel.livestory.fbRegister.FbRegisterPage;

/**
 * Injector factory for FbRegisterPage.
 */
public interface FbRegisterPageBuilderFactory extends ActivityInjector.Factory<FbRegisterPage> {
}
