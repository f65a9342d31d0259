/*
 * Handles the confirm button of the log-out dialog: it dismisses the dialog first and then asks
 * the dialog's listener to log out.
 */
package unnamed;

import android.view.View;

public final class LogoutConfirmClickListener implements View.OnClickListener {
    public final LogoutDialog logoutDialog;

    public LogoutConfirmClickListener(LogoutDialog logoutDialog) {
        this.logoutDialog = logoutDialog;
    }

    @Override
    public void onClick(View v) {
        logoutDialog.dialog.dismiss();
        logoutDialog.listener.logout();
    }
}
