/*
 * Injector type that supplies dependencies to ForgotPasswordActivity, adding nothing to
 * ActivityInjector.Injector.
 */
package unnamed;

import com.elvovel.livestory.ForgotPassword.ForgotPasswordActivity;

public interface ForgotPasswordCallback extends ActivityInjector.Injector<ForgotPasswordActivity> {
}
