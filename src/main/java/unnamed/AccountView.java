package unnamed;

/**
 * What the set-up-account screen shows: messages, the taken-email message and the success dialog.
 */
public interface AccountView {

    void onError(String error);

    void showMessage(String message);

    void emailNotAvailable();

    void showSetupSuccessDialog();
}
