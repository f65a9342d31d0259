/*
 * On click, tells the activity held by the dialog's ExitDialogListener callback to finish with
 * false, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener5 implements View.OnClickListener {

    public final ExitDialog dialog;

    public DismissClickListener5(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ExitDialog exitDialog = this.dialog;
        ((ExitDialogListener)exitDialog.callback).activity.finishWithReason(false);
        exitDialog.dismiss();
    }
}
