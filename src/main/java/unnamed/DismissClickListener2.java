/*
 * Buy-button click handler for the empty wallet dialog: it notifies the dialog's buy callback, if
 * one is set, and then closes the given dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final EmptyWalletDialog emptyWalletDialog;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        EmptyWalletDialog emptyWalletDialog = this.emptyWalletDialog;
        Dialog dialog = this.dialog;
        EmptyWalletDialog.BuyCallback listener = emptyWalletDialog.callback;
        if (listener != null) {
            listener.onBuyClick();
        }
        // The callback runs first, while the dialog is still open; then dismiss and cancel are
        // both called on it.
        dialog.dismiss();
        dialog.cancel();
    }

    public DismissClickListener2(EmptyWalletDialog emptyWalletDialog,
                                 Dialog dialog) {
        this.emptyWalletDialog = emptyWalletDialog;
        this.dialog = dialog;
    }
}
