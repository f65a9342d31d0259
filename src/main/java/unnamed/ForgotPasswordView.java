package unnamed;

/**
 * What the forgot-password screen shows: an error text or the check-your-inbox dialog.
 */
public interface ForgotPasswordView {

    /**
     * Gets the server's error text or an exception message, which may be null.
     */
    void onError(String error);

    void showResetDialog();
}
