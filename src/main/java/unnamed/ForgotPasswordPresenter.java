package unnamed;

import android.content.Context;

/**
 * What the forgot-password screen's Save handler and its subscriber use; the handler in
 * ForgotPasswordActivity_ViewBinding does the checks and sends the reset request.
 */
public class ForgotPasswordPresenter {
    /**
     * Null once the screen is gone; the subscriber checks it before every use.
     */
    public ForgotPasswordView view;
    public Context context;
    public ForgotPasswordValidator validator;
    public NetworkChecker networkChecker;
    public ProgressDialogHelper loader;
    public ApiService apiService;
}
