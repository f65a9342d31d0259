package unnamed;

/**
 * The result step of the phone verification: progress text, the success or error outcome, and
 * where the flow goes next.
 */
public interface ResultView {

    void showProgressMessage(String message);

    /**
     * Ends the progress shown by showProgressMessage with the outcome, as showError does.
     */
    void showSuccess();

    void showError(String errorMessage);

    void showMessage(String message);

    void retry();

    void openOtpScreen();

    void openSignUp();

    void openOtpVerification();

    void resendOtpForSignUp();

    void resendOtpForLogin();

    void resendOtp();

    void finishActivity(String data);
}
