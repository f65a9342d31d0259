/*
 * Closes the log-out confirmation when its cancel button is tapped, without calling the listener's
 * logout, so the user stays signed in.
 */
package unnamed;

import android.view.View;

public final class LogoutCancelClickListener implements View.OnClickListener {
    public final LogoutDialog logoutDialog;

    public LogoutCancelClickListener(LogoutDialog logoutDialog) {
        this.logoutDialog = logoutDialog;
    }

    @Override
    public void onClick(View v) {
        logoutDialog.dialog.dismiss();
    }
}
