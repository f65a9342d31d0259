package unnamed;

/**
 * Told when the full-screen progress dialog is cancelled by the user or hidden by the code.
 */
public interface ProgressDialogCallback {
    void onCanceled();

    /**
     * Called when the code hides the dialog, not on a user cancel.
     */
    void onHidden();
}
