package unnamed;

import com.elvovel.livestory.ForgotPassword.ForgotPasswordActivity;

/**
 * Injector factory for ForgotPasswordActivity.
 */
public interface ForgotPasswordActivityBuilderFactory extends ActivityInjector.Factory<ForgotPasswordActivity> {
}
