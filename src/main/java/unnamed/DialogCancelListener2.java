/*
 * Passes a dialog's cancel event on to the callback that its ProgressDialogHelper2 holds.
 */
package unnamed;

import android.content.DialogInterface;

// Lambda listener for ProgressDialogHelper2
public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {

    public final ProgressDialogHelper2 host;

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The callback is read when the cancel happens, not when this listener is built. If it is
        // null at that point, nothing happens.
        ProgressDialogCallback callback = host.callback;
        if (callback != null) {
            callback.onCanceled();
        }
    }

    public DialogCancelListener2(ProgressDialogHelper2 host) {
        this.host = host;
    }

}
