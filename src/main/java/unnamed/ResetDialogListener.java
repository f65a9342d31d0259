package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK on the check-your-inbox dialog: closes the dialog and leaves the forgot-password screen.
 */
public class ResetDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ResetDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Goes back rather than finishing, so the screen leaves the way the back key does.
        activity.onBackPressed();
    }
}
