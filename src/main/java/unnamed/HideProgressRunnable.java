package unnamed;

/**
 * Makes sure the progress dialog is gone, on the UI thread, after hide() was called from
 * anywhere.
 */
public final class HideProgressRunnable implements Runnable {
    public final ProgressDialogHelper2 owner;

    public HideProgressRunnable(ProgressDialogHelper2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Checked so a second hide, or one before show, does nothing.
        if (owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }
}
