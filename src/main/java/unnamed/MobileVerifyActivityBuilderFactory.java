package unnamed;

import com.elvovel.livestory.mobileverify.MobileVerifyActivity;

/**
 * Injector factory for MobileVerifyActivity.
 */
public interface MobileVerifyActivityBuilderFactory extends ActivityInjector.Factory<MobileVerifyActivity> {
}
