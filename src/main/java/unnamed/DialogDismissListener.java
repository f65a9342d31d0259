/*
 * Closes the given dialog on click, dismissing it and then canceling it so a cancel listener also
 * runs.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final CancelableDialog dialog;

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
        dialog.cancel();
    }

    public DialogDismissListener(CancelableDialog dialog) {
        this.dialog = dialog;
    }
}
