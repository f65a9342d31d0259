/*
 * Confirm button of the delete-account dialog: it closes the dialog, then hands over to the
 * settings presenter.
 */
package unnamed;

import android.view.View;

public final class DeleteAccountConfirmClickListener implements View.OnClickListener {
    public final DeleteAccountDialog deleteAccountDialog;
    public final SettingsPresenter presenter;

    public DeleteAccountConfirmClickListener(DeleteAccountDialog deleteAccountDialog, SettingsPresenter presenter) {
        this.deleteAccountDialog = deleteAccountDialog;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the presenter call, so it is gone whatever that call does
        // next.
        deleteAccountDialog.dialog.dismiss();
        presenter.changeLanguage();
    }
}
