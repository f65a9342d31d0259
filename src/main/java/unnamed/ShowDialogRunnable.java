/*
 * Shows the owner's dialog when run; the dialog field is read at that moment and must be non-null.
 */
package unnamed;

public final class ShowDialogRunnable implements Runnable {
    public final ProgressDialogHelper2 owner;

    public ShowDialogRunnable(ProgressDialogHelper2 owner){
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.dialog.show();
    }
}
