/*
 * Cancel button of the delete-account dialog: it closes the dialog and does nothing else.
 */
package unnamed;

import android.view.View;

public final class DeleteAccountCancelClickListener implements View.OnClickListener {
    public final DeleteAccountDialog deleteAccountDialog;

    public DeleteAccountCancelClickListener(DeleteAccountDialog deleteAccountDialog) {
        this.deleteAccountDialog = deleteAccountDialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog field must already hold the shown dialog when this runs.
        deleteAccountDialog.dialog.dismiss();
    }
}
